// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// download statistics, counted on its own handler's thread.
package app.image.network;

import android.os.Handler;
import android.os.Looper;

public class ImageStats {

    public static final int DOWNLOAD_FINISHED = 4;

    public long totalDownloadSize;
    public int downloadCount;
    public final Handler handler;

    public ImageStats(Looper looper) {
        handler = new Handler(looper, message -> {
            if (message.what == DOWNLOAD_FINISHED) {
                totalDownloadSize += (Long) message.obj;
                downloadCount++;
            }
            return true;
        });
    }
}
