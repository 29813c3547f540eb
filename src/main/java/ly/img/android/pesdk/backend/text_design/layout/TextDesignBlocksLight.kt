/*
 * Base for block text designs that hold a single random seed, drawn on construction or read back
 * from a parcel. `writeToParcel` stores only that seed. Subclasses implement `layoutRows`.
 * `randomLayoutRow` decides whether a row is stacked from a Random seeded with the seed plus the
 * row index, so the same seed and index always give the same choice. `fontForRow` picks fonts by
 * index alone.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import kotlin.random.Random

import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.KParcelable

/**
 * A text design of blocks whose rows are stacked or not at random, as its [seed] decides.
 */
abstract class TextDesignBlocksLight : KParcelable {

    abstract val legacyVersion: SemVersion

    val seed: Long

    constructor() {
        // A new seed per design, so two fresh designs can stack their rows differently.
        seed = Random.nextLong()
    }

    /**
     * Reads the one long that writeToParcel writes, so a restored design makes the same stacking
     * choices as its source.
     */
    constructor(parcel: Parcel) {
        seed = parcel.readLong()
    }

    abstract fun layoutRows(lines: ArrayList<Words>, width: Float): List<TextDesignRow>

    /**
     * The design's fonts in turn by row index.
     */
    protected fun fontForRow(index: Int, words: Words): String = FONTS[index % FONTS.size]

    protected fun randomLayoutRow(
        words: Words,
        index: Int,
        width: Float,
        attributes: TextDesignAttributes
    ): TextDesignRow = TextDesignRow(words, width, attributes, Random(seed + index).nextBoolean())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(seed)
    }

    companion object {
        /**
         * Cycled by index modulo two: rows 0 and 2 get outfit_bold, rows 1 and 3 get rasa_500.
         */
        private val FONTS = arrayOf("imgly_font_outfit_bold", "imgly_font_rasa_500")
    }
}
