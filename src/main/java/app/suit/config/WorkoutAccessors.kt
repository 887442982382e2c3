package app.suit.config

import com.fenvetix.pepperapp.models.UserModel
import com.fenvetix.pepperapp.models.statistics.VideoStatisticsSessionModelCamelCase

/*
 * The getter forms the workout screens call for these activities' properties (Kotlin code can't
 * call a Kotlin property's getter by its JVM name).
 */

fun SuitConfigActivity.getTAG(): String = TAG

fun SuitConfigActivity.getUserModel(): UserModel = userModel

fun BaseWorkoutActivity.getVideoStatisticsModel(): VideoStatisticsSessionModelCamelCase = videoStatisticsModel
