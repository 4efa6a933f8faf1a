/*
 * Maps each laid-out paragraph to the slice of its layout's text it covers, together with that
 * paragraph's metrics. Layouter.applyRange cuts the slice out of the annotated text and records it
 * in one shared map.
 */
package unnamed

// The paragraphs of a laid-out text (MultiLambda kind 10): each paragraph (a TextBlock) takes a
// range of the text's characters, measured with its metrics.

/** The plain characters of an annotated text. */
class AnnotatedText(@JvmField val text: String)

/** Where a layout's text comes from: the annotated text. */
class TextSource(@JvmField val annotated: AnnotatedText)

/** What a text layout was asked for: its source. */
class TextInput(@JvmField val source: TextSource)

/** A text layout, by what it was asked for ([input]). */
class TextLayout(@JvmField val input: TextInput)

/** A paragraph's measured sizes: its widest and narrowest line widths, in pixels. */
class Metrics(@JvmField val maxWidth: Float, @JvmField val minWidth: Float)

/** The characters a paragraph holds of its text, and the metrics it was measured with. */
class ParagraphRange(@JvmField val text: String, @JvmField val metrics: Metrics)

object Layouter {
    /** The range each laid-out paragraph (a TextBlock) was given, while the paragraph lives. */
    @JvmField val ranges = java.util.WeakHashMap<TextBlock, ParagraphRange>()

    /** Gives [paragraph] the characters [start] to [end] of [layout]'s text, measured with [metrics]. */
    @JvmStatic
    fun applyRange(paragraph: TextBlock, metrics: Metrics, layout: TextLayout, start: Int, end: Int) {
        // Every write is done under the map's own lock, because WeakHashMap is not safe for
        // concurrent use.
        synchronized(ranges) {
            // End is excluded: for the text "Hello world" with start 6 and end 11 the paragraph
            // holds "world". Bounds outside the text throw StringIndexOutOfBoundsException.
            ranges[paragraph] = ParagraphRange(layout.input.source.annotated.text.substring(start, end), metrics)
        }
    }
}
