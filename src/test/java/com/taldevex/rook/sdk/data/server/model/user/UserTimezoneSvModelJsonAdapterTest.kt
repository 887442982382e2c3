/*
 * Exercises the adapter Moshi builds for UserTimezoneSvModel. One test covers a full round trip
 * and a parse that skips an unknown key and fills in a missing source. The other covers the
 * refusal of a body that lacks client_uuid or holds a null time_zone_source.
 */
package com.taldevex.rook.sdk.data.server.model.user

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The body of the SDK's time-zone upload, through the adapter that Moshi finds for it. */
class UserTimezoneSvModelJsonAdapterTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own adapter
     * from a Moshi.Builder with no added factories.
     */
    private val adapter = Moshi.Builder().build().adapter(UserTimezoneSvModel::class.java)

    @Test
    fun roundTripKeepsEveryFieldAndDefaultsTheSource() {
        val model = UserTimezoneSvModel("user-1", "client-1", "Europe/Berlin", "+01:00", "app")
        assertEquals(model, adapter.fromJson(adapter.toJson(model)))

        // The keys mix snake_case (user_id, client_uuid) with camelCase (timeZone, offset), the
        // unknown "extra" key is skipped, and the absent time_zone_source becomes "sdk".
        val parsed = adapter.fromJson("""{"user_id":"u","client_uuid":"c","timeZone":"UTC","offset":"+00:00","extra":1}""")
        assertEquals(UserTimezoneSvModel("u", "c", "UTC", "+00:00", "sdk"), parsed)
    }

    @Test
    fun missingOrNullRequiredFieldIsRefused() {
        val missing = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"user_id":"u","timeZone":"UTC","offset":"+00:00"}""")
        }
        // The message names both the Kotlin property and its JSON key and ends with $, the path of
        // the document's root object.
        assertEquals("Required value 'clientUUID' (JSON name 'client_uuid') missing at \$", missing.message)
        assertThrows(JsonDataException::class.java) {
            // A time_zone_source that is present but null is refused rather than replaced by the
            // default, unlike a missing one.
            adapter.fromJson("""{"user_id":"u","client_uuid":"c","timeZone":"UTC","offset":"+00:00","time_zone_source":null}""")
        }
    }
}
