package app.request

import android.content.Context

/** What a uri resolver reads from the request: the context to resolve against. */
class RequestContext(val context: Context)
