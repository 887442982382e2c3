package app.pellenex

import com.fenvetix.pepperapp.App
import com.fenvetix.pepperapp.models.UserModel
import yc.appendLog

object CheckUserIdRegisteredAction {

    /**
     * After the SDK started: registers the stored app user with the SDK when no SDK user is set,
     * otherwise marks Health Connect connected and runs the disconnect check.
     */
    suspend operator fun invoke(
        pelleNexManager: PelleNexService,
        logBuilder: StringBuilder,
    ) {
        val user = App.application.memory.getObject(UserModel.MEMORY_KEY_USER) as UserModel? ?: return
        val registeredId = pelleNexManager.configurationManager.getUserID()
        if (registeredId == null) {
            logBuilder.appendLog("No userID registered")
            UpdateUserIdAction(logBuilder, pelleNexManager, user.user_id.toString())
        } else {
            pelleNexManager.deleteLiveData.postValue(true)
            CheckAutoDisconnectAction(false, pelleNexManager, null)
        }
    }
}
