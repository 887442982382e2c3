/*
 * Holds one user's profile, body measurements, onboarding check flags, tokens, subscription and
 * newsletter settings, and three suit preset models, in a Serializable class. Presets can be
 * looked up by a string key or by an integer index, and both routes return the same three preset
 * fields. The four check flags are stored as strings and read as booleans through isPassed. The
 * companion object holds integer and string codes for sex and units, plus a preferences key tied
 * to the Gson type of this class.
 */
package com.fenvetix.pepperapp.models

import android.util.Log
import app.dialog.PreferencesManager
import com.fenvetix.pepperapp.models.preset.SuitPresetModel
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class UserModel: Serializable {
    /**
     * Worked out again on every read from currentSuitPresetKey. The default empty key matches none
     * of the three keys, so it gives null, as does any unknown key.
     */
    val currentSuitPresetModel: SuitPresetModel?
        get() {
            val currentPresetKey = currentSuitPresetKey
            return if (currentPresetKey == SuitPresetModel.PRESET_STRENGTH_KEY) {
                suitPresetStrenghtModel
            } else if (currentPresetKey == SuitPresetModel.PRESET_CARDIO_KEY) {
                suitPresetCardioModel
            } else if (currentPresetKey == SuitPresetModel.PRESET_RELAX_KEY) {
                suitPresetRelaxModel
            } else null
        }

    /**
     * Maps an index to the same fields the key-based property uses. Any index other than the three
     * preset indexes returns null.
     */
    fun getSuitPresetModel(index: Int): SuitPresetModel? {
        return if (index == SuitPresetModel.PRESET_STRENGTH_INDEX) {
            suitPresetStrenghtModel
        } else if (index == SuitPresetModel.PRESET_CARDIO_INDEX) {
            suitPresetCardioModel
        } else if (index == SuitPresetModel.PRESET_RELAX_INDEX) {
            suitPresetRelaxModel
        } else null
    }


    /**
     * A new instance holds -1 here and for height and weight until they are assigned.
     */
    var user_id: Int = -1
    var email: String = ""
    var username: String = ""
    var date_of_birth: String = ""

    var height: Float = -1f
    var height_unit: String = ""
    var weight: Float = -1f
    var weight_unit: String = ""
    var body_type: String = ""
    var type: String = ""

    /**
     * These flags are strings, not booleans. isPassed counts null, "false" and "null" as not
     * passed, and any other string counts as passed, including the empty string.
     */
    var health_check: String = "false"
    var safety_check: String = "false"
    var read_instruction_manual_check: String = "false"
    var pepper_test_workout_check: String = "false"

    var fitness_level: String = ""
    var fitness_level_value: Int = -1

    var accessToken: String = ""
    var refreshToken: String = ""
    var subscription_token: String? = ""
    /**
     * These subscription and notification settings are nullable, so a null can replace the
     * defaults of 0 and 1.
     */
    var is_subscription_active: Int? = 0
    var subscription_expires_at: String? = ""
    var subscription_type: String? = ""
    var subscription_method: String? = ""
    var subscription_last_sync_at: String? = ""
    var notifications_enabled: Int? = 1
    var disconnect_wearables: Boolean? = false
    var newsletter_lang: String? = ""
    var newsletter_user_id: String? = ""
    var newsletter_enabled: Boolean? = false
    var isAudioNotificationsEnabled: Boolean = false
    var currentSuitPresetKey: String = ""
    var redZoneMax: Int = 30
    // Workout unlock tracking
    var strengthWorkoutsUnlockedDialogShown: Boolean = true
    var cardioWorkoutsUnlockedDialogShown: Boolean = true
    var relaxWorkoutsUnlockedDialogShown: Boolean = true
    // Training minutes tracking
    var strengthMinutes: Int = 0
    var strengthMinutesWeek: Int = 0
    var hide_username: Boolean? = null
    var is_legacy_subscriber: Boolean = false

    var suitPresetModel: SuitPresetModel? = null
    var suitPresetStrenghtModel: SuitPresetModel? = null
    var suitPresetCardioModel: SuitPresetModel? = null
    var suitPresetRelaxModel: SuitPresetModel? = null
    var survey: SurveyModel? = null

    var strength: VisibleStatusModel? = null
    var cardio: VisibleStatusModel? = null
    var relax: VisibleStatusModel? = null

    var isIncreaseWarningDisabled: Boolean = false


    /**
     * Logs every value it checks. For example, "true" returns true, "null" returns false, and ""
     * returns true.
     */
    fun isPassed(value: String?): Boolean {
        Log.d(TAG, "FLOW_CHECK_ isPassed: value: $value")
        return value != null && value != "false" && value != "null"
    }

    val isHealthCheckPassed: Boolean get() = isPassed(health_check)
    val isSafetyCheckPassed: Boolean get() = isPassed(safety_check)
    val isPepperTestWorkoutCheckPassed: Boolean get() = isPassed(pepper_test_workout_check)
    val isInstructionManualCheckPassed: Boolean get() = isPassed(read_instruction_manual_check)

    override fun toString(): String {
        // Leaves out email, health_check, safety_check and the preset, survey and status objects.
        return "UserModel(user_id=$user_id, username='$username', date_of_birth='$date_of_birth', height=$height, height_unit='$height_unit', weight=$weight, weight_unit='$weight_unit', body_type='$body_type', type='$type', read_instruction_manual_check='$read_instruction_manual_check', pepper_test_workout_check='$pepper_test_workout_check', fitness_level='$fitness_level', fitness_level_value='$fitness_level_value', accessToken='$accessToken', refreshToken='$refreshToken',subscription_token='$subscription_token',is_subscription_active='$is_subscription_active',subscription_expires_at='$subscription_expires_at',subscription_last_sync_at='$subscription_last_sync_at',subscription_type='$subscription_type',subscription_method='$subscription_method',notifications_enabled='$notifications_enabled,newsletter_enabled='$newsletter_enabled',newsletter_lang='$newsletter_lang')"
    }

    companion object {
        /**
         * Sex and unit codes are plain integers. The sex labels are separate string constants and
         * are not linked to these codes here.
         */
        val SEX_MALE = 1
        val SEX_FEMALE = 2
        val SEX_OTHER = 3

        const val SEX_MALE_STRING = "Male"
        const val SEX_FEMALE_STRING = "Female"
        const val SEX_OTHER_STRING = "Other"

        val HEIGHT_UNIT_CM = 1
        val HEIGHT_UNIT_FT = 2

        val WEIGHT_UNIT_KG = 1
        val WEIGHT_UNIT_LB = 2

        val TAG = "UserModel"
        /**
         * The anonymous TypeToken subclass captures UserModel as a reflected Type, and the key is
         * paired with that Type under the name "memory_key_user".
         */
        val MEMORY_KEY_USER = PreferencesManager.MemoryKey(
            "memory_key_user",
            object : TypeToken<UserModel>() {}.type
        )
    }
}
