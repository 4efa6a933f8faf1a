/*
 * Wraps an okio Path for Java code, and takes equality, hashing, text and name from the wrapped
 * path, so wrappers can serve as map keys.
 */
package unnamed;

import okio.Path;

/** okio's Path as the Java code holds it. */
public final class FsPath {
    /** The platform's directory separator, "/" or "\\". */
    public static final String SEPARATOR = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public FsPath(Path path) {
        this.path = path;
    }

    public String name() {
        // okio's name is the last segment of the path.
        return path.name();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FsPath && path.equals(((FsPath) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
