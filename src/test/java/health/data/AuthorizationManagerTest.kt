/*
 * Tests AuthorizationManager.authorize with the three expiry instants kept in TimestampStore under
 * keys 1, 2 and 3, read back both through the manager and straight from the store. Two tests seed
 * the store and check the offline result, and one registers a client on SdkServer and checks what
 * the remote path writes back.
 */
package health.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdkserver.SdkServer
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * A client the auth host doesn't know (its .example name never resolves, and the SDK server stand-in
 * knows only the clients a test registers) makes authorize() take its offline path: the expiry dates
 * kept from an earlier authorization, or a failure. A registered client gets its dates from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthorizationManagerTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application rather than
     * holding one captured when the class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun offlineAuthorizeUsesTheStoredExpiryDates() = runBlocking {
        // Truncated to milliseconds so that equality with what the store and the manager return
        // does not depend on sub-millisecond digits.
        val users = Instant.now().plus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        val transmission = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        val healthConnect = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS)
        TimestampStore(context).apply {
            // Keys 1, 2 and 3 hold the users, transmission and Health Connect expiries, in the
            // order AuthorizationStatus takes them in the assertion below.
            setTimestamp(1, users)
            setTimestamp(2, transmission)
            setTimestamp(3, healthConnect)
        }

        val manager = AuthorizationManager(context)
        // All three stored dates lie in the future, so the offline answer is a success carrying
        // exactly those dates.
        val status = manager.authorize("client-uuid").getOrThrow()

        assertEquals(AuthorizationStatus(users, transmission, healthConnect), status)
        // After the offline call, getLocalAuthorization reports the same transmission date that
        // was stored under key 2.
        assertEquals(transmission, manager.getLocalAuthorization().transmissionExpDate)
    }

    @Test
    fun offlineAuthorizeFailsWhenAStoredDateHasPassed() = runBlocking {
        TimestampStore(context).apply {
            setTimestamp(1, Instant.now().plus(1, ChronoUnit.DAYS))
            // Only the transmission date has passed, one minute ago, while the other two stay a
            // day ahead, so this single date is enough to make authorize fail.
            setTimestamp(2, Instant.now().minus(1, ChronoUnit.MINUTES))
            setTimestamp(3, Instant.now().plus(1, ChronoUnit.DAYS))
        }

        val manager = AuthorizationManager(context)

        assertTrue(manager.authorize("client-uuid").isFailure)
        val local = manager.getLocalAuthorization()
        // The assertion holds when the local transmission expiry is now or earlier, so it passes
        // whether the expired date is kept or replaced by an earlier one; the message prints the
        // local status on failure.
        assertTrue("$local", !Instant.now().isBefore(local.transmissionExpDate))
    }

    @Test
    fun remoteAuthorizeReadsTheExpiryClaimsAndStoresThem() = runBlocking {
        val server = SdkServer.start()
        server.registerClient("test-client", "test-secret")
        // A registered client with a five-day token validity sends authorize down its remote path.
        server.setTokenValidity(Duration.ofDays(5))
        // Taken before authorize and truncated to whole seconds, so an expiry issued afterwards
        // with five days' validity lands at or after it; the 60-second upper bound leaves room for
        // the run time.
        val earliest = Instant.now().plus(5, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)

        val status = AuthorizationManager(context).authorize("test-client").getOrThrow()

        assertTrue("${status.transmissionExpDate}", !status.transmissionExpDate.isBefore(earliest))
        assertTrue(status.transmissionExpDate.isBefore(earliest.plusSeconds(60)))
        // The remote result is also written under keys 2 and 3, where the offline path would find
        // it later.
        assertEquals(status.transmissionExpDate, TimestampStore(context).getTimestamp(2))
        assertEquals(status.healthConnectExpDate, TimestampStore(context).getTimestamp(3))
    }
}
