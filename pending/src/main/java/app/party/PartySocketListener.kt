package app.party

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import yl.a_2

class PartySocketListener(private val manager: PartySocket) : a_2.a_3 {


    /**
     * An event without a "type" string or a "data" object is dropped after its stack trace is
     * printed.
     */
    override fun call(vararg args: Any?) {
        try {
            val data = args[0] as JSONObject

            Log.d("SOCKET_PARTY", "EVENT: $data")

            val type = data.getString("type")

            val eventData = data.getJSONObject("data")

            manager.handleEvent(type, eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
