// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// what fetches the bytes of an image.
package app.image.network;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface ImageDownloader {

    Response load(Uri uri, int networkPolicy) throws IOException;

    class Response {
        public final InputStream stream;
        public final Bitmap bitmap;
        public final boolean cached;
        public final long contentLength;

        public Response(InputStream stream, boolean cached, long contentLength) {
            this.stream = stream;
            this.bitmap = null;
            this.cached = cached;
            this.contentLength = contentLength;
        }
    }
}
