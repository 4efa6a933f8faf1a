/*
 * Holds a Role by its int value. equals and hashCode rest on that value alone, so roles built
 * separately match as map keys.
 */
package unnamed;

/**
 * Compose's semantics Role (a value class that Java cannot build) by its int value: 0 Button,
 * 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel.
 */
public class SemanticsRole {
    public final int value;

    public SemanticsRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsRole && ((SemanticsRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
