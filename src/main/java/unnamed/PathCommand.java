/*
 * Passes its defaults mask straight to PathSegment and adds nothing of its own.
 */
package unnamed;

/** A vector path command (Compose's PathNode) under the name some copies extend; see PathSegment. */
public abstract class PathCommand extends PathSegment {
    protected PathCommand(int defaults) {
        super(defaults);
    }
}
