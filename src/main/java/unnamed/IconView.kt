/*
 * Turns any icon value the Java composables hold into a Compose Painter and draws it with
 * material3's Icon.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * material3's Icon for the icons the Java composables hold: a built VectorIcon, an ImageVector, a
 * Painter or an ImageBitmap. The tint comes packed (Color is a value class that Java cannot pass);
 * an unspecified tint takes LocalContentColor, as Icon's default does.
 */
@Composable
fun iconView(icon: Any, contentDescription: String?, modifier: Modifier, tint: Long) {
    // VectorIcon is tested before ImageVector so the wrapper's real vector is used; vector
    // painters are remembered by rememberVectorPainter, and any other type throws
    // IllegalArgumentException naming the value.
    val painter: Painter = when (icon) {
        is VectorIcon -> rememberVectorPainter(icon.real)
        is ImageVector -> rememberVectorPainter(icon)
        is Painter -> icon
        is ImageBitmap -> remember(icon) { androidx.compose.ui.graphics.painter.BitmapPainter(icon) }
        else -> throw IllegalArgumentException("Not an icon: $icon")
    }
    // color() turns the packed Long back into a Color; Color.Unspecified stands for no tint given.
    val color = color(tint)
    Icon(painter, contentDescription, modifier, if (color == Color.Unspecified) LocalContentColor.current else color)
}
