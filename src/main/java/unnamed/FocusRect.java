/*
 * Wraps a Compose Rect for Java callers, and takes its equality, hashing and text from the wrapped
 * rectangle.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/** A focus rectangle: Compose's geometry Rect, held as the Java side names it. */
public final class FocusRect {
    public final Rect rect;

    public FocusRect(Rect rect) {
        this.rect = rect;
    }

    @Override
    public boolean equals(Object other) {
        // Null or any other type is unequal, and two wrappers of equal rectangles are equal, which
        // agrees with hashCode.
        return other instanceof FocusRect && rect.equals(((FocusRect) other).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }

    @Override
    public String toString() {
        return rect.toString();
    }
}
