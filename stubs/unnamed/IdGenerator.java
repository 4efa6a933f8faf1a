// Stand-in for media3's playback session id generator (media3 is not served).
package unnamed;

import android.util.Base64;

/** Makes unguessable ids; [kind] tells generators apart. */
public final class IdGenerator {
    public final int kind;

    public IdGenerator(int kind) {
        this.kind = kind;
    }

    /** Twelve random bytes in URL-safe Base64. */
    public Object get() {
        byte[] bytes = new byte[12];
        TimelineTracker.random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
