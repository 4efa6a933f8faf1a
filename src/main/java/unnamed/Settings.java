/*
 * Wraps the Compose state of a text setting's stored text so its editor can hold it as one object.
 */
package unnamed;

/** A text setting as its editor holds it: valueState is the stored text, as Compose state. */
public final class Settings {
    public final LookupResult valueState;

    public Settings(LookupResult valueState) {
        this.valueState = valueState;
    }
}
