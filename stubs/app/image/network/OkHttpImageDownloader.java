// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// a downloader over OkHttp, whose cache answers repeated requests.
package app.image.network;

import android.net.Uri;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpImageDownloader implements ImageDownloader {

    private final OkHttpClient client;

    public OkHttpImageDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public ImageDownloader.Response load(Uri uri, int networkPolicy) throws IOException {
        okhttp3.Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(response.code() + " " + response.message());
        }
        boolean cached = response.cacheResponse() != null && response.networkResponse() == null;
        return new ImageDownloader.Response(response.body().byteStream(), cached, response.body().contentLength());
    }
}
