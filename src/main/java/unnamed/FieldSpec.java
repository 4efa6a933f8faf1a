/*
 * Holds a field's keyboard type, default mask, label and starting text. toFormField checks the
 * mask and then passes only the label and text to MediaUiHandOn.formField.
 */
package unnamed;

/**
 * One field of a form dialog as the media screens build it: the keyboard type (KeyboardType's int
 * value) and Kotlin's default mask first, then the label and the text the field starts with. Bit 2
 * of the mask gives the text keyboard, the only one these dialogs use.
 */
public final class FieldSpec {
    public final int keyboardType;
    public final int defaults;
    public final String label;
    public final String value;

    public FieldSpec(int keyboardType, int defaults, String label, String value) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
        this.label = label;
        this.value = value;
    }

    /** The field as the account screens' sheets take it. */
    public FormField toFormField() {
        // The value 4 must be set: a mask of 6 passes, while 3 throws IllegalArgumentException.
        if ((defaults & 4) == 0) {
            throw new IllegalArgumentException("form fields take the text keyboard");
        }
        return MediaUiHandOn.formField(label, value);
    }
}
