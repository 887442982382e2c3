// Stand-in for com.google.firebase:firebase-crashlytics (not served here): FirebaseCrashlytics with the member
// the app calls. No Firebase component registers it, so FirebaseApp.get(FirebaseCrashlytics::class.java) is null
// and App.onCreate goes on without crash reporting, as it does when the component is missing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics {
    var isCrashlyticsCollectionEnabled = false
        private set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }
}
