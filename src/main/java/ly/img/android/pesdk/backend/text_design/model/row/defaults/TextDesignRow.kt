package ly.img.android.pesdk.backend.text_design.model.row.defaults

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * A row of words that fills its width, in one line or, when [stacked], one word to a line.
 */
open class TextDesignRow(
    val words: Words,
    val width: Float,
    val attributes: TextDesignAttributes,
    val stacked: Boolean
) {
    /** One frame per word, in order, after [layout]. */
    val frames = ArrayList<MultiRect>()

    var height = 0f
        private set

    /**
     * Places the words: each line's letters and the one space between two words take equal
     * shares of the width, and the lines stack from the top.
     */
    open fun layout() {
        // Resetting first lets layout run again without adding a second set of frames or height.
        frames.clear()
        height = 0f
        // Stacked gives each word its own line; otherwise all words share one line.
        val lines = if (stacked) words.map { listOf(it) } else listOf(words)
        // A row with no words yields no frames and height 0.
        for (line in lines.filter { it.isNotEmpty() }) {
            // For "ab", "c" at width 40: 3 letters plus 1 space give shares of 10, frames [0, 20]
            // and [30, 40], line height 15.
            val share = width / (line.sumOf { it.length } + line.size - 1)
            val lineHeight = share * LETTER_ASPECT
            var left = 0f
            for (word in line) {
                frames.add(MultiRect.obtain().apply {
                    set(left, height, left + word.length * share, height + lineHeight)
                })
                left += (word.length + 1) * share
            }
            height += lineHeight
        }
    }

    companion object {
        /** The height of a letter for each unit of its width. */
        const val LETTER_ASPECT = 1.5f
    }
}
