/*
 * Top-level composables that Java reaches as static methods of the class DrawerHandOn, the name
 * set by @file:JvmName. alertDialog forwards its four arguments to material3's AlertDialog.
 * textButton draws a TextButton whose only content is a Text of the label.
 */
@file:JvmName("DrawerHandOn")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

// Material 3 calls of the drawer (DrawerComposables) that Java cannot make itself: AlertDialog takes
// value-class parameters and its defaults only through Kotlin.

/** AlertDialog(onDismissRequest, confirmButton, title, text), its other parameters at their defaults. */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
) {
    // A null title or text makes AlertDialog draw no slot for it.
    AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, title = title, text = text)
}

/** A dialog's TextButton showing [label]. */
@Composable
fun textButton(onClick: () -> Unit, label: String) {
    TextButton(onClick = onClick) { Text(label) }
}
