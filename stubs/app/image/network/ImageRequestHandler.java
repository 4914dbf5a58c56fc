// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// a handler of the image requests it can take.
package app.image.network;

import android.net.NetworkInfo;

import java.io.IOException;

public abstract class ImageRequestHandler {

    public abstract boolean canHandle(ImageRequest request);

    public abstract Result load(ImageRequest request, int networkPolicy) throws IOException;

    public abstract int getRetryCount();

    public abstract boolean shouldRetry(boolean airplaneMode, NetworkInfo info);

    public abstract boolean supportsConcurrentLoad();
}
