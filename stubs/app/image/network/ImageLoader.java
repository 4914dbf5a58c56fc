// Stand-in for the image loader that app/image/network/HttpImageRequestHandler plugs into (its
// public API is not served):
// where a loaded image came from.
package app.image.network;

public class ImageLoader {

    public enum LoadedFrom { MEMORY, DISK, NETWORK }
}
