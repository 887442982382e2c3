package health.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.taldevex.rook.sdk.internal.authtorization.AuthorizationSvModel
import retrofit2.Response
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Base64
import java.time.temporal.ChronoUnit

/**
 * The authorization host cannot be reached here (its .example name never resolves), so authorize()
 * takes its offline path: the expiry dates kept from an earlier authorization, or a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is still in pending/
class AuthorizationManagerTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun offlineAuthorizeUsesTheStoredExpiryDates() = runBlocking {
        val users = Instant.now().plus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        val transmission = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        val healthConnect = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        TimestampStore(context).apply {
            setTimestamp(1, users)
            setTimestamp(2, transmission)
            setTimestamp(3, healthConnect)
        }

        val manager = AuthorizationManager(context)
        val status = manager.authorize("client-uuid").getOrThrow()

        assertEquals(AuthorizationStatus(users, transmission, healthConnect), status)
        assertEquals(transmission, manager.getLocalAuthorization().transmissionExpDate)
    }

    @Test
    fun offlineAuthorizeFailsWhenAStoredDateHasPassed() = runBlocking {
        TimestampStore(context).apply {
            setTimestamp(1, Instant.now().plus(1, ChronoUnit.DAYS))
            setTimestamp(2, Instant.now().minus(1, ChronoUnit.MINUTES))
            setTimestamp(3, Instant.now().plus(1, ChronoUnit.DAYS))
        }

        val manager = AuthorizationManager(context)

        assertTrue(manager.authorize("client-uuid").isFailure)
        val local = manager.getLocalAuthorization()
        assertTrue("$local", !Instant.now().isBefore(local.transmissionExpDate))
    }

    @Test
    fun remoteAuthorizeReadsTheExpiryClaimsAndStoresThem() = runBlocking {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val body = """{"1":1900000000,"2":1900000100,"3":1900000200}"""
        val jwt = encoder.encodeToString("{}".toByteArray()) + "." +
            encoder.encodeToString(body.toByteArray()) + ".sig"
        val api = Proxy.newProxyInstance(AuthApi::class.java.classLoader, arrayOf(AuthApi::class.java)) { _, _, _ ->
            Response.success(AuthorizationSvModel(jwt))
        } as AuthApi
        val manager = AuthorizationManager(context)
        // The auth host is fixed in the class; the test answers in its place.
        AuthorizationManager::class.java.getDeclaredField("apiService").apply { isAccessible = true }
            .set(manager, lazyOf(api))

        val status = manager.authorize("client-uuid").getOrThrow()

        val expected = AuthorizationStatus(
            Instant.ofEpochSecond(1900000000),
            Instant.ofEpochSecond(1900000100),
            Instant.ofEpochSecond(1900000200),
        )
        assertEquals(expected, status)
        assertEquals(expected.transmissionExpDate, TimestampStore(context).getTimestamp(2))
    }
}
