/*
 * Exposes the class loader's resources as okio files. It keeps the loader, the file system used to
 * read them, and a lazily found list of roots. TaskDispatcher kind 4 computes the roots on the
 * first roots() call, and the Lazy keeps that result for every later call.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import okio.FileSystem;
import okio.Path;

/**
 * okio's resource file system: the class loader's resources as files. Its roots are the class
 * path's directories and jar files (TaskDispatcher kind 4), found once, on first use.
 */
public final class ZipSource {
    public static final FsPath ROOT = new FsPath(Path.get("/"));

    public final ClassLoader classLoader;
    public final FileSystem fileStore;
    private final Lazy roots;

    public ZipSource(ClassLoader classLoader, FileSystem fileStore) {
        this.classLoader = classLoader;
        this.fileStore = fileStore;
        this.roots = LazyKt.lazy(new TaskDispatcher(4, this));
    }

    /** Pairs of (file system, root path): directories first, then archives. */
    public List roots() {
        return (List) roots.getValue();
    }
}
