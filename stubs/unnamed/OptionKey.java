// Stand-in for CameraX core's Config.Option (not served): the key of one setting of a use case's
// configuration, with the class of its value. Keys with the same id are the same key.
package unnamed;

public final class OptionKey {
    public final String id;
    public final Class<?> valueClass;

    private OptionKey(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    public static OptionKey create(String id, Class<?> valueClass) {
        return new OptionKey(id, valueClass);
    }

    @Override
    public boolean equals(Object other) {
        // Only the id counts here; CameraX's Option also compares its value class.
        return other instanceof OptionKey && id.equals(((OptionKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
