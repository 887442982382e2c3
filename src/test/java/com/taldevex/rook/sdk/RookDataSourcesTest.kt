package com.taldevex.rook.sdk

import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import health.data.AuthorizationManager
import health.data.RookServices
import health.data.RookUserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import sdkserver.SdkServer
import standin.keystore.AndroidKeyStoreStandIn

/**
 * Listing the user's data sources (J13): after the user was registered, the SDK reads its sources and
 * their state from the SDK server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App is still in pending/
class RookDataSourcesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theRegisteredSourceIsListedAsConnected() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val server = SdkServer.start()
        server.registerClient("sources-client", "sources-secret")
        RookServices.getInstance(context).repository.value.apply {
            setAccessToken("sources-client")
            setUserId("sources-secret")
            setEnvironment(RookEnvironment.SANDBOX)
            setDeviceId("app-user-9")
        }
        AuthorizationManager.getInstance(context).authorize("sources-client").getOrThrow()
        RookUserManager(context).createUser("app-user-9", 1)

        val sources = RookDataSources(context).getAvailableDataSources().getOrThrow()

        assertEquals(listOf("health_connect" to true), sources.map { it.name to it.connected })
    }
}
