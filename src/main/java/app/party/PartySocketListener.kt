/*
 * A Socket.IO listener that unpacks each message, expected as a JSON object with a string type and
 * an object data, and passes both to PartySocket.handleEvent.
 */
package app.party

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import io.socket.emitter.Emitter

class PartySocketListener(private val manager: PartySocket) : Emitter.Listener {


    override fun call(vararg args: Any?) {
        try {
            val data = args[0] as JSONObject

            Log.d("SOCKET_PARTY", "EVENT: $data")

            // A missing type or data object raises JSONException, so the message is logged and
            // dropped; events without a data object never reach handleEvent.
            val type = data.getString("type")

            val eventData = data.getJSONObject("data")

            manager.handleEvent(type, eventData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
