package unnamed;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        // maps enum ordinals to switch case numbers
        // (of the media file types: the name MediaType is the kmphttp content type's, which has no values)
        int[] mapping = new int[FileType.values().length];
        try {
            // Ordinal 1 maps to case 1, ordinal 2 to case 2, ordinal 0 to case 3. All other slots
            // stay 0.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = mapping;
    }
}
