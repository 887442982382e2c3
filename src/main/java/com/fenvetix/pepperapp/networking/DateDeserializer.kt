package com.fenvetix.pepperapp.networking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the server's "yyyy-MM-dd HH:mm:ss" date strings for the error-body parser.
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        try {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(json.asString)!!
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }
}
