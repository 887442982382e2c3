/*
 * An IOException whose message appends the HTTP status code to the given text; the code is not
 * stored separately and exists only inside the message.
 */
package app.imageoptions;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public HttpStatusException(String message, int statusCode) {
        this(statusCode, message, null);
    } // HttpStatusException

    public HttpStatusException(int statusCode, String message, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    } // HttpStatusException
} // HttpStatusException
