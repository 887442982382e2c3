/*
 * Reacts to a dialog over the categories screen being dismissed. The result code decides whether
 * the wearable settings screen opens. After that, a flag on CategoriesActivity's companion is
 * reset and two LiveData values held by ServiceProvider are posted as null.
 */
package com.fenvetix.pepperapp.categories;

import android.content.Intent;

import com.fenvetix.pepperapp.ServiceProvider;
import com.fenvetix.pepperapp.wearables.SettingsWearableActivity;

import app.dialog.DismissCallback;

public final class CategoriesDialogListener implements DismissCallback {
    /**
     * Used both as the Context for the Intent and as the activity that starts it.
     */
    public final CategoriesActivity categoriesActivity;

    public CategoriesDialogListener(CategoriesActivity categoriesActivity) {
        this.categoriesActivity = categoriesActivity;
    }

    @Override
    public final void onResult(int result) {
        // Result 0 opens the wearable settings; the pending values are cleared in every case.
        if (result == 0) {
            this.categoriesActivity.startActivity(new Intent(this.categoriesActivity, SettingsWearableActivity.class));
        }
        CategoriesActivity.Companion.setWearableInfoShown(false);
        // postValue hands the value to the main thread later, so observers see null only after
        // this method has returned.
        ServiceProvider.providePelleNexManager().liveData.postValue(null);
        ServiceProvider.provideSessionRepository().liveData.postValue(null);
    }
}
