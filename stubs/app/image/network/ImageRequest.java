// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// an image to load.
package app.image.network;

import android.net.Uri;

public class ImageRequest {

    public final Uri uri;
    public final int networkPolicy;

    public ImageRequest(Uri uri, int networkPolicy) {
        this.uri = uri;
        this.networkPolicy = networkPolicy;
    }
}
