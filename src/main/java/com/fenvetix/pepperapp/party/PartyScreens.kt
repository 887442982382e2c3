package com.fenvetix.pepperapp.party

import androidx.appcompat.app.AlertDialog
import app.binding.PartyLinkViewModel
import app.binding2.BaseActivity
import app.dialog.DialogHelper
import app.dialog.DismissCallback
import app.dialog.PreferencesManager
import app.party.PartySocket
import com.fenvetix.pepperapp.BaseNavigationActivity
import com.fenvetix.pepperapp.models.UserModel
import com.google.gson.Gson

/** Marks the given bottom-menu tab as the current one (the party screens' name for it). */
fun BaseNavigationActivity.setUpNavigationBar(item: Int) = selectNavigationItem(item)

/** The stored user's JSON, as saveObject wrote it under UserModel.MEMORY_KEY_USER; null if none. */
fun PreferencesManager.loadUser(): String? =
    sharedPreferences.getString(UserModel.MEMORY_KEY_USER.key, null)

/** Parses a user saved as JSON; null for no JSON. */
fun UserModel.Companion.fromJson(json: String?): UserModel? =
    Gson().fromJson(json, UserModel.MEMORY_KEY_USER.type)

/** The lobby's party connection: the party socket its view model follows. */
val PartyLinkViewModel.partyConnection: PartySocket get() = partyRepository

/** A dialog offering to retry (positive) or to give up (negative), with the given icon. */
fun DialogHelper.showRetryDialog(
    activity: BaseActivity, title: String, message: String?, positive: String?, negative: String?,
    callback: DismissCallback?, image: String?
): AlertDialog = createDialog(activity, title, message, positive, negative, callback, icon = image)
