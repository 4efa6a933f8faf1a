package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class PageRepository {
    private PageRepository() {
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
