/*
 * Decides which class path entries the resource file system lists.
 */
package unnamed;

/** Which class path entries the resource file system shows: everything but compiled classes. */
public final class ResourceFilter {
    private ResourceFilter() {
    }

    public static boolean accepts(FsPath path) {
        // Case is folded with Locale.ROOT, so A.CLASS is hidden too and the result does not change
        // with the device locale.
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
