// Stand-in for the Kotlin extensions of com.google.firebase:firebase-dynamic-links-ktx (not served here).
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit): DynamicLink =
    DynamicLink.Builder().apply(init).buildDynamicLink()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    DynamicLink.Builder().apply(init).buildShortDynamicLink()

class AndroidParameters(val packageName: String)

fun DynamicLink.Builder.androidParameters(packageName: String, init: AndroidParameters.() -> Unit) {
    androidPackageName = AndroidParameters(packageName).apply(init).packageName
}
