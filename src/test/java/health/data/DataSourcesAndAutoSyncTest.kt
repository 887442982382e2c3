/*
 * Tests two parts of the SDK under Robolectric. One is GetAvailableDataSourcesUseCase, which reads
 * the connection state of the configured user's sources from SdkServer after that user's sources
 * are set up there. The other is AutoSyncChecker, whose answers follow the timestamp kept in
 * AutoSyncPreferences.
 */
package health.data

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdkserver.SdkServer
import standin.keystore.AndroidKeyStoreStandIn
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataSourcesAndAutoSyncTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** The data sources of the configured user, as the SDK server holds them. */
    @Test
    fun availableDataSourcesComeFromTheSdkServer() = runBlocking {
        // Installed before the repository is written, since the SDK keeps its configuration in
        // encrypted preferences.
        AndroidKeyStoreStandIn.install()
        val server = SdkServer.start()
        server.registerClient("ds-client", "ds-secret")
        val services = RookServices(context) // not getInstance: that one may hold an earlier test's application
        services.repository.value.apply {
            // setAccessToken takes the client name and setUserId the secret, the same pair the
            // direct ApiClient call below encodes for Basic auth; setDeviceId names the app user
            // whose sources are read.
            setAccessToken("ds-client")
            setUserId("ds-secret")
            setEnvironment(RookEnvironment.SANDBOX)
            setDeviceId("user-13")
        }
        AuthorizationManager.getInstance(context).authorize("ds-client").getOrThrow()
        val users = RookUserManager(context)
        // The user is registered with sources 1 and 2; source 1 shows up as health_connect and
        // source 2, which the direct call switches off at the server, as android.
        users.createUser("user-13", 1)
        users.createUser("user-13", 2)
        ApiClient.create(sdkBaseUrl(RookEnvironment.SANDBOX), encodeBasicAuth("ds-client", "ds-secret"))
            .changeDataSourceStatus("user-13", 2, false)

        val sources = GetAvailableDataSourcesUseCase(services).getAvailableDataSources().getOrThrow()

        // Only names and connected flags are compared, collected into a map, so the order of the
        // returned list does not matter.
        assertEquals(mapOf("health_connect" to true, "android" to false), sources.associate { it.name to it.connected })
    }

    /** The auto-sync stops for an hour after Health Connect refused a read for its quota. */
    @Test
    fun autoSyncIsBlockedForAnHourAfterARateLimit() {
        val preferences = AutoSyncPreferences(context)
        val checker = AutoSyncChecker(preferences)
        // A fresh preferences store holds no timestamp, and invoking the checker then gives false.
        assertFalse(checker())

        // Fifty-nine minutes back lies inside the one-hour block and sixty-one outside it; the
        // two-minute margin keeps the run time from moving either case across the boundary.
        preferences.setTimestamp(Instant.now().minus(Duration.ofMinutes(59)))
        assertTrue(checker.isRecentlySynced())

        preferences.setTimestamp(Instant.now().minus(Duration.ofMinutes(61)))
        assertFalse(checker.isRecentlySynced())
    }
}
