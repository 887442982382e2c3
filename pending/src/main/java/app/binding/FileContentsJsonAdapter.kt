/*
 * Turns a JSON object into a jk.g_2 built from its "filename" string and its "contents" bytes,
 * which are decoded from Base64 without line wrapping. Keys are read in any order, unknown keys
 * are skipped, and the method throws once the object is consumed if either key is absent. The
 * companion maps the integer codes 1 to 14 to error names. The callbacks cast the listener and
 * print exceptions.
 */
package app.binding

import android.util.Base64
import android.util.JsonReader
import java.io.IOException

class FileContentsJsonAdapter() : mh.e_2, kk.a_2.a_3, p6.n_2.a_2 {

  constructor(listenerData: x6.b_2.a_2, state: m6.s_2) : this()

  @Throws(IOException::class)
  override fun b(reader: JsonReader): Any? {
    var contentsBytesHack: ByteArray? = null
    var filename: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val name = reader.nextName()
      if (name == "contents") {
        // A repeated key overwrites the earlier value, so only the last "contents" counts.
        contentsBytesHack = reader.nextString()?.let { Base64.decode(it, Base64.NO_WRAP) } ?: throw NullPointerException(
          "Null contents"
        )
      } else if (name == "filename") {
        filename = reader.nextString() ?: throw NullPointerException("Null filename")
      } else {
        reader.skipValue()
      }
    }
    reader.endObject()
    // Each absent key appends its name, so an object with neither key gives the message "Missing
    // required properties: filename contents".
    var missing = ""
    if (filename == null) {
      missing += " filename"
    }
    if (contentsBytesHack == null) {
      missing += " contents"
    }
    if (missing!!.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:$missing")
    }
    return jk.g_2(
      filename!!,
      contentsBytesHack!!
    )
  }

  companion object {
    @JvmStatic
    fun _values(): IntArray = x4.a_2.b(14)

    @JvmStatic
    fun errorCodeName(code: Int) =
      when (code) {
        1 -> "NO_ERROR"
        2 -> "PROTOCOL_ERROR"
        3 -> "INTERNAL_ERROR"
        4 -> "FLOW_CONTROL_ERROR"
        5 -> "SETTINGS_TIMEOUT"
        6 -> "STREAM_CLOSED"
        7 -> "FRAME_SIZE_ERROR"
        8 -> "REFUSED_STREAM"
        9 -> "CANCEL"
        10 -> "COMPRESSION_ERROR"
        11 -> "CONNECT_ERROR"
        12 -> "ENHANCE_YOUR_CALM"
        13 -> "INADEQUATE_SECURITY"
        14 -> "HTTP_1_1_REQUIRED"
        else -> "null"
      }
  }

  override fun invoke(listener: Any?) {
    // Any argument that is not an x6.b_2, null included, makes this cast throw ClassCastException.
    val safe = listener as x6.b_2
    safe.javaClass
  }

  override fun e(exception: Exception) {
    exception.printStackTrace()
  }
}
