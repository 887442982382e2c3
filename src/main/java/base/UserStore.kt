package base

import app.dialog.PreferencesManager
import com.fenvetix.pepperapp.models.UserModel

/** The stored user, read by PreferencesManager.loadUserFromStore (throws when none is stored). */
fun UserModel.Companion.loadUserFromStore(memory: PreferencesManager): UserModel = memory.loadUserFromStore()
