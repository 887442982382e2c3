package health.data

import com.taldevex.rook.sdk.data.server.model.user.UserTimezoneSvModel
import com.taldevex.rook.sdk.domain.exception.UserNotInitializedException
import logging.SdkLogger

/**
 * Sends the user's time zone [uploadUserTimeZone] to the server.
 *
 * @param timeZoneId ID of the time zone to save to the server
 * @param offsetHours must be between GMT -18 and +18
 * @exception UploadException error while uploading
 */
@Throws(UploadException::class, UserNotInitializedException::class, InvalidOffsetException::class)
internal suspend fun RookTransmissionManager.uploadUserTimeZone(offsetHours: Int, timeZoneId: String) {
    // The user check runs first, so a missing user fails before the offset is validated.
    val userId = this.userId ?: throw UserNotInitializedException()
    // Both ends are allowed, so -18 and 18 pass.
    if (offsetHours > 18 || offsetHours < -18) throw InvalidOffsetException()
    val userClientUuid = this.clientUuid
    // Pads to two digits with no plus sign: 5 gives "05:00", -3 gives "-03:00", 12 gives "12:00",
    // -12 gives "-12:00".
    val offset = when (offsetHours) {
        in 0..9 -> "0$offsetHours:00"
        in -9..-1 -> "-0${offsetHours * -1}:00"
        else -> "$offsetHours:00"
    }
    val dto = UserTimezoneSvModel(
        userId, userClientUuid, timeZoneId, offset
    )

    SdkLogger.e("Uploading UserTimeZone...")
    api.uploadUserTimeZone(authorization, "application/json", dto).also { res ->
        when (res.raw().isSuccessful) {
            true -> SdkLogger.e("UserTimeZone successfully uploaded!")
            else -> {
                val message = res.errorText().also {
                    SdkLogger.e("Failed to upload UserTimeZone - Error: $it")
                }
                // Carries the HTTP status code with the error message.
                throw UploadException(res.raw().code, message)
            }
        }
    }
}
