/*
 * Builds an FsPath from a java.io.File through okio's Path.get.
 */
package unnamed;

import java.io.File;

import okio.Path;

/** okio's File.toOkioPath(). */
public final class FsPaths {
    private FsPaths() {
    }

    public static FsPath fromFile(File file) {
        return new FsPath(Path.get(file));
    }
}
