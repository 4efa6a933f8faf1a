/*
 * Holds a flag fixed at construction plus a pending flag and counter that start as false and 0.
 */
package unnamed;

public final class FlagHolder2 {

	public final boolean enabled;
	public boolean pending;
	public int count;

	public FlagHolder2(final boolean enabled) {
		this.enabled = enabled;
	}
}
