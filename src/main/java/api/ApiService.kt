package api

import com.fenvetix.pepperapp.ServiceProvider
import com.fenvetix.pepperapp.models.FavoriteVideoModel
import com.fenvetix.pepperapp.models.PartyModel
import com.fenvetix.pepperapp.models.RookModel
import com.fenvetix.pepperapp.models.SingleTrainingModel
import com.fenvetix.pepperapp.models.SingleVideoResponse
import com.fenvetix.pepperapp.models.StatisticsModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideosResponse
import com.fenvetix.pepperapp.models.WeeklyPlannerModel
import com.fenvetix.pepperapp.models.WeeklyQuestionsModel
import com.fenvetix.pepperapp.models.WeeklyTrainingPlansModel
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's Retrofit interface (base URL [BASE_URL]), built by ServiceProvider. Every call
 * takes the "Authorization" header value from the static helpers below.
 */
interface ApiService {

    @GET("videos")
    fun getVideos(@Header("Authorization") auth: String): Call<VideosResponse>

    @GET("videos/favorites")
    fun getFavoriteVideos(@Header("Authorization") auth: String): Call<FavoriteVideoModel.VideosResponse>

    /** Switches the video's favourite state, as switchFavorite (FavoriteVideoFetcher.fetchVideos, called with a video id). */
    @POST("videos/{videoId}/favorite")
    fun getFavoriteVideo(@Header("Authorization") auth: String, @Path("videoId") videoId: Int): Call<FavoriteVideoModel.VideosResponse>

    /** Adds the video to the user's favourites, or removes it when it is one (FavoriteVideoFetcher.switchVideoFavorite). */
    @POST("videos/{videoId}/favorite")
    fun switchFavorite(@Header("Authorization") auth: String, @Path("videoId") videoId: Int): Call<FavoriteVideoModel.VideosResponse>

    /** Marks the video as viewed (its only caller sets is_viewed on success). */
    /** One video by id (a workout tapped in the weekly plan). */
    @GET("videos/{videoId}")
    fun getVideo(@Header("Authorization") auth: String, @Path("videoId") videoId: Int): Call<SingleVideoResponse>

    @POST("videos/{videoId}/viewed")
    fun favorite(@Header("Authorization") auth: String, @Path("videoId") videoId: Int): Call<FavoriteVideoModel.VideosResponse>

    @GET("training-sessions/{trainingId}")
    fun getSingleTraining(@Header("Authorization") auth: String, @Path("trainingId") trainingId: Int): Call<SingleTrainingModel.SingleTrainingResponse>

    @GET("statistics")
    fun getStatistics(@Header("Authorization") auth: String, @Query("month") month: Int, @Query("year") year: Int): Call<StatisticsModel.StatisticsResponse>

    @GET("training-plans/questions")
    fun getWeeklyQuestions(@Header("Authorization") auth: String): Call<WeeklyQuestionsModel.WeeklyQuestionsResponse>

    /** Makes a plan from the quiz answers. */
    @POST("training-plans/answers")
    fun createWeeklyPlan(@Header("Authorization") auth: String, @Body answers: WeeklyTrainingPlansModel.AnswerRequest): Call<WeeklyPlannerModel.WeeklyPlanGetResponse>

    /** Saves the edited days of a plan. */
    @POST("training-plans")
    fun createWeeklyPlan(@Header("Authorization") auth: String, @Body plan: WeeklyPlannerModel.DataWeeklyPlanCreatePost): Call<WeeklyPlannerModel.WeeklyPlanGetResponse>

    @GET("training-plans/current")
    fun weeklyPlan(@Header("Authorization") auth: String): Call<WeeklyPlannerModel.WeeklyPlanGetResponse>

    /** Turns the current plan's weekly renewal off or on (each call flips it, the settings switch); answers with the plan. */
    @PUT("training-plans/current/auto-renew")
    fun planDetails(@Header("Authorization") auth: String): Call<WeeklyPlannerModel.WeeklyPlanGetResponse>

    @GET("parties/{code}")
    fun getParty(@Header("Authorization") auth: String, @Path("code") code: String): Call<PartyModel.PartyResponseGet>

    @POST("parties")
    fun createParty(@Header("Authorization") auth: String, @Body code: PartyModel.PartyCode): Call<PartyModel.CreatePartyResponse>

    @POST("parties/{code}/actions")
    fun postAction(@Header("Authorization") auth: String, @Path("code") code: String, @Body action: JsonObject): Call<PartyModel.PartyResponseGet>

    @GET("rook/connections")
    fun getRookConnections(@Header("Authorization") auth: String): Call<RookModel.RookConnectionsResponse>

    @DELETE("rook/connections")
    fun disconnectWearables(@Header("Authorization") auth: String): Call<RookModel.RookDisconnectResponse>

    @POST("rook/connections/disconnect")
    fun disconnectRook(@Header("Authorization") auth: String, @Body source: RookModel.RookDisconnectPost): Call<RookModel.RookDisconnectResponse>

    /**
     * The callers ask for the header under several names; each gives the same value.
     */
    object ApiQuery {
        fun singleTraining(): String = authHeader()
        fun apiKey(): String = authHeader()
        fun create(): String = authHeader()
        fun query(): String = authHeader()
        fun defaultQuery(): String = authHeader()
    }

    object Defaults {
        fun params(): String = authHeader()
    }

    object Headers {
        fun authHeader(): String = ApiService.authHeader()
    }

    companion object {
        /** The backend's address; the system property "pepper.backend.url" replaces it (e.g. a local stand-in). */
        val BASE_URL: String = System.getProperty("pepper.backend.url") ?: "https://backend.example/"

        @Volatile
        var instance: ApiService? = null

        /** "Bearer " and the stored user's access token. */
        @JvmStatic
        fun authHeader(): String {
            val user = ServiceProvider.provideUserStorage().getObject(UserModel.MEMORY_KEY_USER) as UserModel?
            return "Bearer ${user?.accessToken ?: ""}"
        }

        @JvmStatic
        fun authToken(): String = authHeader()

        @JvmStatic
        fun getToken(): String = authHeader()

        @JvmStatic
        fun defaultParams(): String = authHeader()
    }
}
