package com.fenvetix.pepperapp.networking

import android.os.Looper
import api.ApiService
import backend.BackendServer
import com.android.volley.Request
import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.networking.wrappers.ResponseWrapper
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
            BackendServer.start()
        }
    }

    /** Sends one request through fireApiCall and runs the main looper until the listener has the answer. */
    private fun call(method: Int, params: JSONObject, url: String): ResponseWrapper {
        var answer: ResponseWrapper? = null
        fireApiCall(1, method, params, url, object : NetworkResponseListener {
            override fun onNetworkResponse(requestId: Int, responseWrapper: ResponseWrapper) {
                answer = responseWrapper
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answer!!
    }

    /** Registers and logs in through Volley, and stores the user with its token as LoginActivity does. */
    private fun signIn(name: String): UserModel {
        val account = JSONObject().put("username", name).put("email", "$name@mail.example").put("password", "Secret123!")
        assertTrue(call(Request.Method.POST, account, NetworkUrls.URL_REGISTER).success)
        val login = call(Request.Method.POST, JSONObject().put("username", name).put("password", "Secret123!"), NetworkUrls.URL_LOGIN)
        assertTrue(login.success)
        val user = login.data!!.user!!
        user.accessToken = login.data!!.accessTokens!!.accessToken!!
        ServiceProvider.provideUserStorage().saveObject(user, UserModel.MEMORY_KEY_USER)
        return user
    }

    @Test
    fun volleyLoginThenAuthorisedGet() {
        signIn("volley")

        val categories = call(Request.Method.GET, JSONObject(), NetworkUrls.URL_CATEGORIES_SURVEY)

        assertTrue(categories.success)
        assertEquals(listOf(2, 3, 4), categories.data!!.categories!!.map { it.category_id })
    }

    @Test
    fun refusedLoginReachesTheErrorBranch() {
        signIn("refused")

        val login = call(Request.Method.POST, JSONObject().put("username", "refused").put("password", "wrong"), NetworkUrls.URL_LOGIN)

        assertFalse(login.success)
        assertEquals("Wrong username or password", login.message)
    }

    @Test
    fun retrofitStatisticsCountTheStoredSession() {
        signIn("retrofit")
        val session = JSONObject().put("videoId", 2).put("duration", 600).put("pepperPoints", 120).put("calories", 90)
        assertTrue(call(Request.Method.POST, session, NetworkUrls.URL_UPDATE_VIDEO_STATISTICS).success)
        val today = LocalDate.now(java.time.ZoneOffset.UTC)

        val response = ServiceProvider.provideSyncApi().source!!
            .getStatistics(ApiService.authHeader(), today.monthValue, today.year).execute()

        val statistics = response.body()!!.data!!.statistics!!
        assertEquals(1, statistics.totalTrainings)
        assertEquals(120, statistics.totalPepperPoints)
    }
}
