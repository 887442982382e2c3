/*
 * A Gson deserializer that tries each pattern in order, parsing the text as UTC. It returns the
 * first match and throws JsonParseException when no pattern matches.
 */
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
import java.util.TimeZone

/**
 * Reads the backend's dates: UTC timestamps ("2024-05-01T10:00:00.000Z", with or without
 * milliseconds) or "yyyy-MM-dd HH:mm:ss".
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
        val text = json.asString
        for (pattern in PATTERNS) {
            // A fresh format on each attempt, since SimpleDateFormat keeps mutable state and is
            // not safe to share across threads.
            val format = SimpleDateFormat(pattern, Locale.ROOT)
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                // A failed parse throws ParseException; "?: continue" only covers the nullable
                // return. For example, "2024-05-01T10:00:00Z" fails the first pattern and matches
                // the second.
                return format.parse(text) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw JsonParseException("Unparseable date: $text")
    }

    companion object {
        /**
         * X accepts "Z" or an offset such as +02.
         */
        private val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd HH:mm:ss")
    }
}
