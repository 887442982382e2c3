package app.uri

import app.request.RequestContext

/** Turns request data into another form (a resource uri, a file), or null when it doesn't apply. */
interface UriResolver {
    fun resolve(obj: Any?, options: RequestContext): Any?
}
