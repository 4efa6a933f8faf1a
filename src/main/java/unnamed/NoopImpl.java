/*
 * Implements Capability and declares no members of its own.
 */
package unnamed;

public final class NoopImpl implements Capability {
}
