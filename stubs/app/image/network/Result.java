// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// a loaded image, decoded or as a stream.
package app.image.network;

import android.graphics.Bitmap;

import java.io.InputStream;

public class Result {

    public final Bitmap bitmap;
    public final InputStream stream;
    public final ImageLoader.LoadedFrom loadedFrom;
    public final int exifOrientation;

    public Result(Bitmap bitmap, InputStream stream, ImageLoader.LoadedFrom loadedFrom, int exifOrientation) {
        this.bitmap = bitmap;
        this.stream = stream;
        this.loadedFrom = loadedFrom;
        this.exifOrientation = exifOrientation;
    }

    public Result(InputStream stream, ImageLoader.LoadedFrom loadedFrom) {
        this(null, stream, loadedFrom, 0);
    }
}
