/*
 * Small data types for laying out a lazy grid: spans for each item, item ranges for each line, and
 * packed item constraints. SpanLayout tells which span an item has and which items a line holds;
 * Sizer turns a span into a packed width and height.
 */
package unnamed

// The lines of a lazy grid (MultiLambda kinds 1 and 2): which items each line holds and the
// constraints of each item, from the cells its span takes.

/** How many cells of its line a grid item takes. */
class GridSpan(@JvmField val size: Long)

/** Where the items of one line start ([firstIndex]) and their [spans] (GridSpans) in order. */
class PageResult(@JvmField val firstIndex: Int, @JvmField val spans: List<GridSpan>)

/** A grid's lines: how many there are, the span of each item and which items a line holds. */
class SpanLayout(@JvmField val lineCount: Int, private val spans: List<Int>, private val lines: List<PageResult>) {
    /**
     * Both lookups index the lists directly, so an index outside them throws
     * IndexOutOfBoundsException.
     */
    fun spanOf(index: Int): Int = spans[index]

    fun lineAt(line: Int): PageResult = lines[line]
}

/** The cells of a grid's lines ([cellSize] each, in pixels) and its line layout ([layout], a SpanLayout). */
class Sizer(@JvmField val layout: Any, private val cellSize: Int, private val height: Int) {
    /** The size an item that takes [span] cells from cell [start] gets: its width high, the line's height low. */
    fun constraintsFor(start: Int, span: Int): Long = (span.toLong() * cellSize shl 32) or height.toLong()
}

/** An item's size in a grid line, packed as Sizer.constraintsFor packs it. */
class PackedConstraints(@JvmField val value: Long)
