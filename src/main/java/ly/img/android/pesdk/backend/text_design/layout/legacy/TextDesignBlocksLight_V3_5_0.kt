/*
 * Pins the Blocks Light text design to its 3.5.0 behaviour. layoutRows turns each line of words
 * into one row. Each row gets attributes built from the font chosen for that line index, and the
 * row is laid out before it is returned. The Parcel constructor and CREATOR let instances be
 * rebuilt from a Parcel through the superclass.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * Implementation of [TextDesignBlocksLight] of version 3.5.0.
 */
open class TextDesignBlocksLight_V3_5_0 : TextDesignBlocksLight {

    //region Stored Fields

    override val legacyVersion: SemVersion = SemVersion(3, 5, 0)

    //endregion

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    //region modifier

    override fun layoutRows(lines: ArrayList<Words>, width: Float): List<TextDesignRow> = MutableList(lines.size) { lineIndex ->
        val lineWords: Words = lines[lineIndex]
        val defaultAttribute = TextDesignAttributes(fontForRow(lineIndex, lineWords))

        randomLayoutRow(
            lineWords, lineIndex,
            width, defaultAttribute
        ).also {
            // The row is laid out here, before it enters the list; also hands back the same row
            // object.
            it.layout()
        }

    }
    //endregion

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignBlocksLight_V3_5_0> =
            object : Parcelable.Creator<TextDesignBlocksLight_V3_5_0> {
                override fun createFromParcel(source: Parcel): TextDesignBlocksLight_V3_5_0 =
                    TextDesignBlocksLight_V3_5_0(source)

                override fun newArray(size: Int): Array<TextDesignBlocksLight_V3_5_0?> =
                    arrayOfNulls(size)
            }
    }
}
