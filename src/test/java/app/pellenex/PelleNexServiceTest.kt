package app.pellenex

import android.os.Looper
import backend.BackendServer
import com.fenvetix.pepperapp.ServiceProvider
import com.peppermove.home.ems.training.R
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import health.data.RookServices
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdkserver.SdkServer
import standin.keystore.AndroidKeyStoreStandIn

/**
 * App.onCreate starts the health-data SDK (PelleNexService.initialize) with the client UUID,
 * secret and environment of the app's resources; the start authorises that client at the SDK server.
 */
@RunWith(RobolectricTestRunner::class)
class PelleNexServiceTest {
    companion object {
        /** Before App.onCreate runs: the key store, the backend and the SDK server with the app's client. */
        @JvmStatic
        @BeforeClass
        fun sdkServerKnowsTheAppsClient() {
            AndroidKeyStoreStandIn.install()
            BackendServer.start()
            SdkServer.start().registerClient("PELLENEX_CLIENT_UUID", "PELLENEX_SECRET_KEY")
        }
    }

    @Test
    fun theAppsStartInitialisesTheSdkAgainstTheSdkServer() {
        val context = RuntimeEnvironment.getApplication()
        val service = ServiceProvider.providePelleNexManager()
        val deadline = System.currentTimeMillis() + 10_000
        while (service.initLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(true, service.initLiveData.value)
        val configuration = RookServices.getInstance(context).repository.value.getConfiguration()
        assertEquals(context.getString(R.string.pellenex_client_uuid), configuration?.clientUUID)
        assertEquals(RookEnvironment.SANDBOX, configuration?.environment)
    }
}
