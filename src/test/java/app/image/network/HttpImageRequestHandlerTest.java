/*
 * Runs HttpImageRequestHandler against a local HTTP server and an OkHttp disk cache. It checks
 * which URIs the handler accepts, that a network load yields the served bytes and is counted in
 * ImageStats, and that a cached reply with an empty body is rejected. Every reply is marked
 * cacheable for ten minutes, so a repeated request for the same path can be answered from the
 * cache.
 */
package app.image.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Looper;

import app.ShopTest;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpImageRequestHandlerTest extends ShopTest {

    /**
     * The body for every path but /empty.png; its length of 8 is the figure totalDownloadSize must
     * reach.
     */
    static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};

    @Test
    public void loadsFromTheNetworkCountsTheBytesAndRefusesAnEmptyCachedReply() throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // base URL.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().equals("/empty.png") ? new byte[0] : PICTURE;
            exchange.getResponseHeaders().set("Cache-Control", "max-age=600");
            // HttpServer takes -1 to mean there is no body, so the empty reply carries a zero
            // content length, the case the expected error message names.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        images.start();
        String base = "http://127.0.0.1:" + images.getAddress().getPort();
        File cache = Files.createTempDirectory("images").toFile();
        ImageStats stats = new ImageStats(Looper.getMainLooper());
        HttpImageRequestHandler handler = new HttpImageRequestHandler(
                new OkHttpImageDownloader(new OkHttpClient.Builder().cache(new Cache(cache, 1 << 20)).build()), stats);
        try {
            assertTrue(handler.canHandle(new ImageRequest(Uri.parse(base + "/a.png"), 0)));
            assertFalse(handler.canHandle(new ImageRequest(Uri.parse("file:///sdcard/a.png"), 0)));

            Result loaded = handler.load(new ImageRequest(Uri.parse(base + "/a.png"), 0), 0);
            assertEquals(ImageLoader.LoadedFrom.NETWORK, loaded.loadedFrom);
            assertArrayEquals(PICTURE, loaded.stream.readAllBytes());
            // ImageStats was built on the main looper, so its totals are read only after settle
            // lets that looper run.
            settle();
            assertEquals(PICTURE.length, stats.totalDownloadSize);

            // The first request for the empty image goes to the network and is not expected to
            // fail. Only the repeat, answered from the cache, must throw.
            handler.load(new ImageRequest(Uri.parse(base + "/empty.png"), 0), 0).stream.close();
            try {
                handler.load(new ImageRequest(Uri.parse(base + "/empty.png"), 0), 0);
                fail("an empty cached reply is an error");
            } catch (IOException expected) {
                assertEquals("Received response with 0 content-length header.", expected.getMessage());
            }
            assertEquals(1, stats.downloadCount);
        } finally {
            images.stop(0);
        }
    }
}
