/*
 * A mutable holder for one boolean, false until a walk sets it.
 */
package unnamed;

/** A flag that a walk over several entries sets once one of them matched. */
public final class CachePolicy {
    public boolean dirty;
}
