/*
 * Holds one StateSaver in a public, non-final field, so the saver can be replaced after
 * construction.
 */
package unnamed;

/** A saved-state provider: the saver that writes its state into a Bundle when the owner saves. */
public final class SavedStateHolder {
    public StateSaver saver;

    public SavedStateHolder(StateSaver saver) {
        this.saver = saver;
    }
}
