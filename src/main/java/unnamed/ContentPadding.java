/*
 * Holds a PaddingValues so Java code can pass and type a list's content padding without touching
 * its members.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** A list's content padding (PaddingValues, whose value-class members Java cannot implement) as the media screens type it. */
public final class ContentPadding {
    public final PaddingValues real;

    public ContentPadding(PaddingValues real) {
        this.real = real;
    }
}
