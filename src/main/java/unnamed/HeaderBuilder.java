/*
 * Holds a fresh okhttp Headers.Builder and exposes its names-and-values list, so entries can be
 * read or added through that list, and every change shows in the builder.
 */
package unnamed;

import java.util.List;

/**
 * okhttp's Headers.Builder as Headers.newBuilder makes it: entries is the builder's own list of names and
 * values (a name at each even position, its value after it).
 */
public final class HeaderBuilder {
    public final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
    /**
     * Fields initialise in declaration order, so builder already exists when entries reads its
     * list; swapping the two lines would read from a null builder.
     */
    public final List<String> entries = builder.getNamesAndValues$okhttp();

    /** kind is the builder's kind number in the code; 1, a header builder, is the one it makes. */
    public HeaderBuilder(int kind) {
    }
}
