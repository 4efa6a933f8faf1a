/*
 * Wraps an okhttp response body for Java callers: each source() call makes a new BodySource over
 * body.source(), and contentType() gives null when no media type is declared.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** okhttp's ResponseBody as the Java code reads it: its source and its content type. */
public final class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }

    public BodySource source() {
        return new BodySource(body.source());
    }

    public ContentType contentType() {
        MediaType type = body.contentType();
        return type != null ? new ContentType(type) : null;
    }
}
