package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A fill of one colour, an ARGB value in the form Timestamp.time carries it. */
class Position(time: Long) : Frame(SolidColor(Color(time)))
