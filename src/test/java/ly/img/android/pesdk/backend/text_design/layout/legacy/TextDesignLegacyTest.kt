/*
 * Checks the 3.5.0 legacy designs under Robolectric. Block layout gives one row per input line
 * with alternating fonts and none for an empty list. A design restored from a parcel must lay out
 * exactly as its source. Sunshine designs must end up with fixed insets and form height whether
 * new or restored.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.type.Words

@RunWith(RobolectricTestRunner::class)
class TextDesignLegacyTest {

    private val lines = arrayListOf(Words("ab", "c"), Words("de"), Words("f", "g", "hi"), Words("jk", "l"))

    /**
     * Rewinding to position zero is needed, or the reads would start after the written data.
     */
    private fun parcelled(write: (Parcel) -> Unit): Parcel =
        Parcel.obtain().also { write(it); it.setDataPosition(0) }

    @Test
    fun blocksLightLaysOutOneRowPerLine() {
        val rows = TextDesignBlocksLight_V3_5_0().layoutRows(lines, 40f)
        // Rows must keep the input lines in order, one row per line.
        assertEquals(lines, rows.map { it.words })
        val fonts = listOf("imgly_font_outfit_bold", "imgly_font_rasa_500")
        // Four lines make the two fonts appear twice, each chosen by row index.
        assertEquals(fonts + fonts, rows.map { it.attributes.fontIdentifier })
        // Each row must be laid out already, with one frame per word.
        rows.forEach { assertEquals(it.words.size, it.frames.size); assertTrue(it.height > 0f) }
        assertEquals(emptyList<Any>(), TextDesignBlocksLight_V3_5_0().layoutRows(arrayListOf(), 40f))
    }

    @Test
    fun blocksLightFromAParcelLaysOutTheSame() {
        // Repeated because each design draws a new random seed, so several seeds are compared.
        repeat(8) {
            val design = TextDesignBlocksLight_V3_5_0()
            val restored = TextDesignBlocksLight_V3_5_0.CREATOR.createFromParcel(parcelled { design.writeToParcel(it, 0) })
            // Compares stacked flags, frames and heights; frame equality comes from RectF's
            // field-by-field equals.
            val layout = { d: TextDesignBlocksLight_V3_5_0 -> d.layoutRows(lines, 40f).map { listOf(it.stacked, it.frames, it.height) } }
            assertEquals(layout(design), layout(restored))
        }
    }

    @Test
    fun sunshineHasItsOwnInsetsAndFormHeight() {
        // The source gets insets and a height that differ from the expected values.
        val other = TextDesignSunshine_V3_5_0().apply {
            relativeInsets.set(0.1f, 0.2f, 0.3f, 0.4f)
            relativeFormHeight = 0.5f
        }
        val fresh = TextDesignSunshine_V3_5_0()
        // Restored from that source, yet expected to match a fresh design, so the parcelled values
        // must not survive.
        val restored = TextDesignSunshine_V3_5_0.CREATOR.createFromParcel(parcelled { other.writeToParcel(it, 0) })
        for (design in listOf(fresh, restored)) {
            assertEquals(MultiRect().apply { set(0.3f, 0f, 0.3f, 0f) }, design.relativeInsets)
            assertEquals(0.025f, design.relativeFormHeight)
        }
    }
}
