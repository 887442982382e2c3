/*
 * Runs a user's register, login and authorised requests through both HTTP clients against a
 * BackendServer started once for the class. signIn registers and logs in through Volley's call,
 * copies the access token onto the returned user and saves that user in the user storage. The
 * later requests take no token argument, so each test signs in first. The Retrofit test posts a
 * session through Volley and reads it back through ServiceProvider's sync API for the current UTC
 * month.
 */
package com.fenvetix.pepperapp.networking

import api.ApiService
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.call
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's two network stacks against the backend stand-in: Volley (fireApiCall) and Retrofit (the
 * ApiService that ServiceProvider builds).
 */
@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started once before the first test of the class, so every test reaches the same
            // running server.
            BackendServer.start()
        }
    }

    /** Registers and logs in through Volley, and stores the user with its token as LoginActivity does. */
    private fun signIn(name: String): UserModel {
        val account = JSONObject().put("username", name).put("email", "$name@mail.example").put("password", "Secret123!")
        assertTrue(call(Request.Method.POST, NetworkUrls.URL_REGISTER, account).success)
        val login = call(Request.Method.POST, NetworkUrls.URL_LOGIN, JSONObject().put("username", name).put("password", "Secret123!"))
        assertTrue(login.success)
        val user = login.data!!.user!!
        // The login's user arrives without its token; the token sits beside it under accessTokens
        // and is copied on before the user is stored.
        user.accessToken = login.data!!.accessTokens!!.accessToken!!
        ServiceProvider.provideUserStorage().saveObject(user, UserModel.MEMORY_KEY_USER)
        return user
    }

    @Test
    fun volleyLoginThenAuthorisedGet() {
        signIn("volley")

        val categories = call(Request.Method.GET, NetworkUrls.URL_CATEGORIES_SURVEY, JSONObject())

        assertTrue(categories.success)
        // The survey categories must come back with exactly these ids, in this order.
        assertEquals(listOf(2, 3, 4), categories.data!!.categories!!.map { it.category_id })
    }

    @Test
    fun refusedLoginReachesTheErrorBranch() {
        // Registering first leaves the wrong password as the only cause of the refusal.
        signIn("refused")

        val login = call(Request.Method.POST, NetworkUrls.URL_LOGIN, JSONObject().put("username", "refused").put("password", "wrong"))

        assertFalse(login.success)
        assertEquals("Wrong username or password", login.message)
    }

    @Test
    fun retrofitStatisticsCountTheStoredSession() {
        signIn("retrofit")
        val session = JSONObject().put("videoId", 2).put("duration", 600).put("pepperPoints", 120).put("calories", 90)
        assertTrue(call(Request.Method.POST, NetworkUrls.URL_UPDATE_VIDEO_STATISTICS, session).success)
        // Month and year for the query are taken in UTC, so the session just posted falls inside
        // the month asked for.
        val today = LocalDate.now(java.time.ZoneOffset.UTC)

        // execute() runs the Retrofit call synchronously on the test thread, and the body is read
        // at once.
        val response = ServiceProvider.provideSyncApi().source!!
            .getStatistics(ApiService.authHeader(), today.monthValue, today.year).execute()

        val statistics = response.body()!!.data!!.statistics!!
        // The one posted session gives a single training and its 120 pepper points.
        assertEquals(1, statistics.totalTrainings)
        assertEquals(120, statistics.totalPepperPoints)
    }
}
