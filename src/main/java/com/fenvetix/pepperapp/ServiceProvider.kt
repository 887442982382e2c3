/*
 * Hands out the app's shared services from one object: Retrofit-backed API wrappers, repositories,
 * the application Context, preferences and the current user. The providers that build an API
 * wrapper themselves each make an OkHttpClient with a HeaderInterceptor, create the shared
 * ApiService through Retrofit only while ApiService.instance is null, and wrap that one instance
 * in a new wrapper object. Repositories are kept as single instances on their companions through a
 * null check, a lock on the companion and a second check, so only the first object constructed is
 * stored and returned afterwards. Some providers, such as provideSessionRepository, call other
 * providers first, so one call can trigger ApiService creation. Many later methods are aliases
 * that delegate to earlier providers.
 */
package com.fenvetix.pepperapp

import android.content.Context
import api.BatteryWhitelist
import api.DeviceApi
import api.OrderApi
import api.ProfileApi
import api.Source
import api.TrackingApi
import com.fenvetix.pepperapp.data.network.firebase.FirebaseNotificationService
import com.fenvetix.pepperapp.models.UserModel
import com.google.gson.Gson
import com.taldevex.rook.sdk.RookConfigurationManager
import device.FavoriteVideoFetcher
import app.dialog.PreferencesManager
import api.ApiService
import network.HeaderInterceptor
import okhttp3.OkHttpClient
import repository.OrderRepository
import app.party.PartyRepository
import app.party.PartySocket
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.pellenex.PelleNexService
import repository.SessionRepository
import app.subscription.SubscriptionManager
import app.binding2.ModelFactory
import app.binding2.MathHelpers.loadUserFromStore
import app.dialog.NetworkMonitor

public object ServiceProvider {

    /**
     * lazy takes the ModelFactory instance as its initializer, so it runs on the first read of
     * value, which networkMonitor performs, and with the default synchronized mode the result is
     * computed at most once and then cached.
     */
    public val serviceLazy = lazy(ModelFactory())

    @JvmStatic
    public fun provideAuthRepository(): BatteryWhitelist {
        // A new client is built on every call, but it reaches Retrofit only when
        // ApiService.instance is still null; otherwise it is dropped.
        val client = OkHttpClient.Builder()
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()

        // The shared ApiService is created once; later calls reuse it
        if (ApiService.instance == null) {
            // BASE_URL, this client and a Gson converter configure Retrofit, and
            // create(ApiService::class.java) yields the ApiService object that all wrappers share.
            ApiService.instance = Retrofit.Builder().apply {
                baseUrl(ApiService.BASE_URL)
                client(client)
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(ApiService::class.java)
        }
        // A new BatteryWhitelist is made on each call around the shared ApiService; unlike the
        // repositories, it is not cached.
        return BatteryWhitelist(ApiService.instance)
    }

    @JvmStatic
    public fun provideAppContext(): Context {
        // The application context lives as long as the process, so services holding it do not keep
        // a single screen alive.
        return App.application.applicationContext
    }

    @JvmStatic
    public fun provideNotificationService(): FirebaseNotificationService {
        // The unlocked read returns at once after the first creation, and the second read inside
        // the lock on the companion keeps two threads from both constructing an instance.
        return FirebaseNotificationService.instance ?: synchronized(FirebaseNotificationService) {
            FirebaseNotificationService.instance
                ?: FirebaseNotificationService().also { FirebaseNotificationService.instance = it }
        }
    }

    @JvmStatic
    public fun provideTrackingRepository(): PartyRepository {
        // This is fetched before the lock, so a TrackingApi is built on every call, but only the
        // first PartyRepository constructed holds one.
        val trackingApi = provideTrackingApi()
        return PartyRepository.instance ?: synchronized(PartyRepository) {
            PartyRepository.instance
                ?: PartyRepository(trackingApi).also { PartyRepository.instance = it }
        }
    }

    @JvmStatic
    public fun provideSettingsStore(): PartySocket {
        // PartySocket takes no arguments, so nothing is built outside the lock here.
        return PartySocket.instance ?: synchronized(PartySocket) {
            PartySocket.instance
                ?: PartySocket().also { PartySocket.instance = it }
        }
    }

    @JvmStatic
    public fun provideSessionRepository(): SessionRepository {
        // In this order, provideAuthRepository is the first call that may create ApiService, and
        // the profile and sync wrappers then reuse it, so all three share one ApiService instance.
        val authRepository = provideAuthRepository()
        val profileApi = provideProfileApi()
        val syncApi = provideSyncApi()
        return SessionRepository.instance ?: synchronized(SessionRepository) {
            SessionRepository.instance
                ?: SessionRepository(
                    authRepository,
                    profileApi,
                    syncApi,
                ).also { SessionRepository.instance = it }
        }
    }

    @JvmStatic
    public fun provideUserStorage(): PreferencesManager {
        // Returns the application object's memory field, the same store that provideCurrentUser
        // reads the user from.
        return App.application.memory
    }

    @JvmStatic
    public fun providePelleNexManager(): PelleNexService {
        val configurationManager: RookConfigurationManager =
            App.application.rookServiceLocator.configurationManager.value
        // configurationManager is read on each call, but only the first PelleNexService created
        // keeps it.
        return PelleNexService.instance ?: synchronized(PelleNexService) {
            PelleNexService.instance
                ?: PelleNexService(configurationManager).also { PelleNexService.instance = it }
        }
    }

    @JvmStatic
    public fun provideAnalyticsTracker(): SubscriptionManager {
        // Delegates to SubscriptionManager.getInstance, the same call that
        // provideSubscriptionManager makes.
        return SubscriptionManager.getInstance()
    }

    @JvmStatic
    public fun provideCurrentUser(): UserModel {
        // loadUserFromStore reads the user from App.application.memory with UserModel.Companion
        // and the given message string, and the cast throws if the result is null or not a
        // UserModel.
        return loadUserFromStore(
            UserModel.Companion,
            App.application.memory,
            "null cannot be cast to non-null type com.fenvetix.pepperapp.models.UserModel"
        ) as UserModel
    }

    @JvmStatic
    public fun provideOrderRepository(): OrderRepository {
        val client = OkHttpClient.Builder()
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()

        if (ApiService.instance == null) {
            ApiService.instance = Retrofit.Builder().apply {
                baseUrl(ApiService.BASE_URL)
                client(client)
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(ApiService::class.java)
        }

        // OrderApi wraps the shared ApiService; it is built on every call, but only the first
        // OrderRepository constructed keeps one.
        val orderApi = OrderApi(ApiService.instance)
        return OrderRepository.instance ?: synchronized(OrderRepository) {
            OrderRepository.instance
                ?: OrderRepository(orderApi).also { OrderRepository.instance = it }
        }
    }

    @JvmStatic
    public fun provideTrackingApi(): TrackingApi {
        val client = OkHttpClient.Builder()
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()

        if (ApiService.instance == null) {
            ApiService.instance = Retrofit.Builder().apply {
                baseUrl(ApiService.BASE_URL)
                client(client)
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(ApiService::class.java)
        }

        // TrackingApi is not cached, so each call, including those from provideTrackingRepository
        // and apiService, gets a new wrapper over the same ApiService.
        return TrackingApi(ApiService.instance)
    }

    @JvmStatic
    public fun provideSyncApi(): Source {
        val client = OkHttpClient.Builder()
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()

        if (ApiService.instance == null) {
            ApiService.instance = Retrofit.Builder().apply {
                baseUrl(ApiService.BASE_URL)
                client(client)
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(ApiService::class.java)
        }

        // The Source wrapper is created anew on each call; provideSessionRepository passes it to
        // the SessionRepository it constructs.
        return Source(ApiService.instance)
    }

    @JvmStatic
    public fun provideDeviceRepository(): FavoriteVideoFetcher {
        val client = OkHttpClient.Builder()
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()

        if (ApiService.instance == null) {
            ApiService.instance = Retrofit.Builder().apply {
                baseUrl(ApiService.BASE_URL)
                client(client)
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(ApiService::class.java)
        }

        // DeviceApi follows the same pattern: it is built on every call, but only the first
        // FavoriteVideoFetcher stored keeps its instance.
        val deviceApi = DeviceApi(ApiService.instance)
        return FavoriteVideoFetcher.instance ?: synchronized(FavoriteVideoFetcher) {
            FavoriteVideoFetcher.instance
                ?: FavoriteVideoFetcher(deviceApi).also { FavoriteVideoFetcher.instance = it }
        }
    }

    @JvmStatic
    public fun provideProfileApi(): ProfileApi {
        val client = OkHttpClient.Builder()
            .apply {
                addInterceptor(HeaderInterceptor())
            }
            .build()

        if (ApiService.instance == null) {
            ApiService.instance = Retrofit.Builder().apply {
                baseUrl(ApiService.BASE_URL)
                client(client)
                addConverterFactory(GsonConverterFactory.create(Gson()))
            }.build().create(ApiService::class.java)
        }

        // ProfileApi is created anew on each call over the shared ApiService, with no caching of
        // its own.
        return ProfileApi(ApiService.instance)
    }

    /** The session repository, which also answers for the wearable connection. */
    @JvmStatic
    public fun provideWearableManager(): SessionRepository = provideSessionRepository()

    /** The session repository, whose LiveData asks the categories screen for the wearable alert. */
    @JvmStatic
    public fun provideNavigationManager(): SessionRepository = provideSessionRepository()

    @JvmStatic
    public fun providePreferences(): PreferencesManager = provideUserStorage()

    /**
     * provideContext, appContext and getAppContext each delegate to provideAppContext, so all
     * three return App.application.applicationContext.
     */
    @JvmStatic
    public fun provideContext(): Context = provideAppContext()

    @JvmStatic
    public fun appContext(): Context = provideAppContext()

    @JvmStatic
    public fun getAppContext(): Context = provideAppContext()

    @JvmStatic
    public fun provideSubscriptionManager(): SubscriptionManager = SubscriptionManager.getInstance()

    /** The party service holder that PartyCreateViewModel takes. */
    @JvmStatic
    public fun apiService(): TrackingApi = provideTrackingApi()

    /** The suit's connection state that the toolbars observe. */
    public val deviceState: DeviceState by lazy { DeviceState() }

    /**
     * Reading this runs the ModelFactory initializer on first access, and the cast throws if the
     * value it produced is not a NetworkMonitor.
     */
    public val networkMonitor: NetworkMonitor
        get() = serviceLazy.value as NetworkMonitor
}
