package com.fenvetix.pepperapp.networking.wrappers

import com.fenvetix.pepperapp.models.CategoryModel
import com.fenvetix.pepperapp.models.SubscriptionInfoModel
import com.fenvetix.pepperapp.models.SurveyModel
import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.VideoModel
import com.fenvetix.pepperapp.models.VisibleStatusModel
import java.io.Serializable

/**
 * The "data" object of the backend's answers, as the screens read it.
 */
class DataWrapper : Serializable {
    var user: UserModel? = null
    var accessTokens: AccessTokens? = null
    var survey: SurveyModel? = null
    var subscription_info: SubscriptionInfoModel? = null
    var categories: ArrayList<CategoryModel>? = null
    var videos: ArrayList<VideoModel>? = null
    /** /auth/exists: true where the name or address is taken. */
    var username: Boolean? = null
    var email: Boolean? = null
    var strength: VisibleStatusModel? = null
    var cardio: VisibleStatusModel? = null
    var relax: VisibleStatusModel? = null
    /** POST /training-sessions/video or /custom: the session as the backend stored it. */
    var trainingSession: com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase? = null

    class AccessTokens : Serializable {
        var accessToken: String? = null
        var refreshToken: String? = null
    }
}
