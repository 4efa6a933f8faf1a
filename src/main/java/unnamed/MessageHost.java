/*
 * Owns one SnackbarHostState per instance, created with the object and exposed as real for showing
 * and drawing messages.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

/** Where the home screen's short messages show (material3's SnackbarHostState); PlayerViews.messageHost draws it. */
public final class MessageHost {
    public final SnackbarHostState real = new SnackbarHostState();
}
