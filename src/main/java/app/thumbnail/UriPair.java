/*
 * Plain mutable holder for two uris, with no behaviour of its own.
 */
package app.thumbnail;

import android.net.Uri;

public final class UriPair {

    public Uri firstUri;

    public Uri secondUri;

}
