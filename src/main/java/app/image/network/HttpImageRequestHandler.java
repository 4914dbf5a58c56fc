/*
 * Loads http and https image URIs by handing them to an ImageDownloader and turning its response
 * into a Result. A response counts as loaded from disk when it was cached and from the network
 * otherwise. A ready bitmap is returned directly; otherwise the open stream is passed on. A cached
 * response with zero content length is rejected with an EmptyResponseException, and a network
 * download of positive length is reported to the stats handler as a DOWNLOAD_FINISHED message.
 */
package app.image.network;

import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

public class HttpImageRequestHandler extends ImageRequestHandler {
    public final ImageDownloader downloader;
    public final ImageStats stats;

    public HttpImageRequestHandler(ImageDownloader downloader, ImageStats stats) {
        this.downloader = downloader;
        this.stats = stats;
    }

    @Override
    public boolean canHandle(ImageRequest data) {
        String scheme = data.uri.getScheme();
        return ("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public Result load(ImageRequest request, int networkPolicy) throws IOException {
        ImageDownloader.Response result = downloader.load(request.uri, request.networkPolicy);
        // A null response, or one with neither a bitmap nor a stream, yields a null Result.
        if (result == null) {
            return null;
        }

        ImageLoader.LoadedFrom loadedFrom = result.cached ? ImageLoader.LoadedFrom.DISK : ImageLoader.LoadedFrom.NETWORK;

        Bitmap bitmap = result.bitmap;
        if (bitmap != null) {
            ImageUtils.checkNotNull(bitmap, "bitmap == null");
            return new Result(bitmap, null, loadedFrom, 0);
        }

        InputStream is = result.stream;
        if (is == null) {
            return null;
        }

        if (loadedFrom == ImageLoader.LoadedFrom.DISK && result.contentLength == 0) {
            // The stream is closed before throwing because no Result takes it over on this path.
            ImageUtils.closeQuietly(is);
            throw new EmptyResponseException("Received response with 0 content-length header.");
        }

        if (loadedFrom == ImageLoader.LoadedFrom.NETWORK && result.contentLength > 0) {
            // Report the downloaded size to the stats handler
            Handler handler = stats.handler;
            handler.sendMessage(handler.obtainMessage(ImageStats.DOWNLOAD_FINISHED, result.contentLength));
        }

        return new Result(is, loadedFrom);
    }

    @Override
    public int getRetryCount() {
        return 2;
    }

    @Override
    public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
        // Retries when connectivity is unknown (null info) or connected; the airplaneMode flag is
        // not read.
        return info == null || info.isConnected();
    }

    @Override
    public boolean supportsConcurrentLoad() {
        return true;
    }

    /**
     * A distinct subclass, so a zero-length cached response can be told apart from other
     * IOExceptions.
     */
    static class EmptyResponseException extends IOException {
        public EmptyResponseException(String message) {
            super(message);
        }
    }
}
