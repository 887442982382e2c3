package com.fenvetix.pepperapp.categories

import androidx.lifecycle.MutableLiveData
import app.pellenex.PelleNexService
import com.fenvetix.pepperapp.ServiceProvider

/**
 * The health-data service whose pending "wearable disconnected" flag the home screen observes
 * (CategoriesDialogListener clears the same LiveData once the dialog is answered).
 */
fun ServiceProvider.provideVisibilityManager(): PelleNexService = providePelleNexManager()

/** PelleNexService's wearable flag under the name the home screen observes. */
val PelleNexService.visibilityStatus: MutableLiveData<Boolean?> get() = liveData
