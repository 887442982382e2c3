package app.request;

/**
 * What a request is bound to while it runs (RequestCoroutineBinder binds it to a coroutine scope).
 */
public interface RequestHandle {
}
