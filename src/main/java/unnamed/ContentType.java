/*
 * Wraps an okhttp MediaType and reads its charset parameter.
 */
package unnamed;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** okhttp's MediaType of a body. */
public final class ContentType {
    public final MediaType type;

    public ContentType(MediaType type) {
        this.type = type;
    }

    /** The charset the type names, or null when it names none (or one this JVM lacks). */
    public static Charset charset(ContentType contentType) {
        // For "text/plain; charset=utf-8" this gives UTF-8; a null contentType throws
        // NullPointerException.
        return contentType.type.charset(null);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
