// Stand-in for com.google.firebase:firebase-dynamic-links (not served here): builds links locally from their
// parameters and reads an incoming link from the intent that opened the app. There is no link-shortening
// service, so a "short" link is the long link itself.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    /**
     * The link an intent carries: a dynamic link's "link" query parameter, or the intent's URI itself.
     * The task's result is null when the intent has no URI.
     */
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> {
        val data = intent?.data ?: return Tasks.forResult(null)
        val deepLink = data.getQueryParameter("link")?.let { Uri.parse(it) } ?: data
        return Tasks.forResult(PendingDynamicLinkData(deepLink))
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class PendingDynamicLinkData(val link: Uri?)

/**
 * A long dynamic link: the domain prefix with the deep link and the Android package as query parameters.
 */
class DynamicLink(val uri: Uri) {

    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        var androidPackageName: String? = null
        var longLink: Uri? = null

        fun buildDynamicLink(): DynamicLink {
            val prefix = Uri.parse(requireNotNull(domainUriPrefix) { "domainUriPrefix is required" })
            val builder = Uri.Builder().scheme(prefix.scheme).authority(prefix.authority).path(prefix.path)
            link?.let { builder.appendQueryParameter("link", it.toString()) }
            androidPackageName?.let { builder.appendQueryParameter("apn", it) }
            return DynamicLink(builder.build())
        }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val long = longLink ?: buildDynamicLink().uri
            return Tasks.forResult(ShortDynamicLink(long, long))
        }
    }
}

class ShortDynamicLink(val shortLink: Uri?, val previewLink: Uri?)
