/*
 * Runs RookUserManager.createUser against SdkServer, with a client registered on the server before
 * the SDK is configured for it. One test checks the sources the server records and the user kept
 * in UserPreferences. The other checks that a wrong secret leaves both empty.
 */
package health.data

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdkserver.SdkServer
import standin.keystore.AndroidKeyStoreStandIn

/**
 * Registering the app's user against the SDK server stand-in: the user and its Health Connect
 * source reach the server with the client's Basic credentials, and the user is kept locally.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RookUserManagerTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Writes the client and secret into the repository (the secret through setUserId) in the
     * sandbox environment, then authorizes that client; each test calls it only after registering
     * the client on the server.
     */
    private fun configure(client: String, secret: String) = runBlocking {
        AndroidKeyStoreStandIn.install() // the SDK keeps its configuration in encrypted preferences
        RookServices(context).repository.value.apply {
            setAccessToken(client)
            setUserId(secret)
            setEnvironment(RookEnvironment.SANDBOX)
        }
        // getOrThrow makes a failed authorization stop the test here rather than surface later
        // inside createUser.
        AuthorizationManager.getInstance(context).authorize(client).getOrThrow()
    }

    @Test
    fun createUserRegistersTheUserAndItsSourceAtTheServer() = runBlocking {
        val server = SdkServer.start()
        server.registerClient("users-client", "users-secret")
        configure("users-client", "users-secret")

        // Source 1 is the one that appears at the server as health_connect.
        val user = RookUserManager(context).createUser("app-user-7", 1)

        assertEquals("app-user-7", user.id)
        // server.sources maps each source name to its connected flag for one client and user.
        assertEquals(mapOf("health_connect" to true), server.sources("users-client", "app-user-7"))
        assertEquals("app-user-7", UserPreferences(context).getUser(1)?.id)
    }

    @Test
    fun aWrongSecretIsRefusedAndNothingIsStored() = runBlocking {
        val server = SdkServer.start()
        server.registerClient("other-client", "right-secret")
        // The server holds right-secret for this client; configure still succeeds with the wrong
        // one, and only createUser is refused.
        configure("other-client", "wrong-secret")

        // runCatching turns the thrown exception into a value, so its type can be asserted instead
        // of failing the test.
        val failure = runCatching { RookUserManager(context).createUser("app-user-8", 1) }.exceptionOrNull()

        assertTrue("$failure", failure is UploadFailedException)
        assertTrue(server.sources("other-client", "app-user-8").isEmpty())
        // getUser(1) stays null: after the refusal, nothing is kept locally for source 1.
        assertEquals(null, UserPreferences(context).getUser(1))
    }
}
