/*
 * Builds image load requests for a single URL with fill scaling.
 */
package unnamed;

import java.util.Collections;

public final class RequestFactory {
    private RequestFactory() {
    }

    /** A request for the image at [url], at [width] x [height] pixels, from that url alone. */
    public static LoadRequest create(String url, int width, int height) {
        // The single ImageSource states no size of its own (0 and 0); the target size is only the
        // width and height given here.
        return new LoadRequest(url, Collections.singletonList(new ImageSource(url, 0, 0, AspectMode.Original)), width, height, ScaleMode.Fill);
    }
}
