/*
 * Abstract source of a non-null RequestData, supplied by each subclass.
 */
package app.request;

import org.jetbrains.annotations.NotNull;

public abstract class RequestDataHolder {
    @NotNull
    public abstract RequestData getRequestData();
}
