/*
 * Passes the stored observer to a PlayerListener: index 0 calls onMetadataChanged, and any other
 * index calls onListMetadataChanged. The argument must be a PlayerListener, or the cast throws.
 */
package unnamed;

import java.util.function.Consumer;

public final class ObserverAdapter implements Consumer<Object> {

	public final int index;
	public final NodeMetadataWrapper observer;

	public ObserverAdapter(final NodeMetadataWrapper observer, final int index) {
		this.index = index;
		this.observer = observer;
	}

	@Override
	public final void accept(final Object o) {
		final int index = this.index;
		final NodeMetadataWrapper observer = this.observer;
		final PlayerListener listener = (PlayerListener)o;
		switch (index) {
			default: {
				listener.onListMetadataChanged(observer);
				break;
			}
			case 0: {
				listener.onMetadataChanged(observer);
				break;
			}
		}
	}
}
