/*
 * A volatile field, so a value set on one thread is seen by readers on others.
 */
package unnamed;

/** The latest Progress of something that plays; null until one is set. */
public final class ProgressHolder {
    private volatile Progress value;

    public Progress getValue() {
        return value;
    }

    public void setValue(Progress value) {
        this.value = value;
    }
}
