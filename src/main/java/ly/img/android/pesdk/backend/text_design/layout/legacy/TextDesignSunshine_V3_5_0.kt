/*
 * Fixes the Sunshine text design to its 3.5.0 geometry by overwriting the inherited relative
 * insets and form height whenever an instance is built, and supports restoring from a Parcel
 * through the superclass.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.layout.TextDesignSunshine

/**
 * Implementation of [TextDesignSunshine] of version 3.5.0.
 */
open class TextDesignSunshine_V3_5_0 : TextDesignSunshine {

    //region Stored Fields

    override val legacyVersion: SemVersion = SemVersion(3, 5, 0)

    //endregion

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Init runs after either superclass constructor, including the Parcel one, so these values
     * replace whatever the superclass set: no top or bottom inset and 0.3 on left and right.
     */
    init {
        relativeInsets.apply {
            top = 0f
            left = 0.3f
            bottom = 0f
            right = 0.3f
        }
        relativeFormHeight = RELATIVE_FORM_HEIGHT
    }

    companion object {
        /**
         * A relative form height.
         */
        private val RELATIVE_FORM_HEIGHT: Float = 0.025f

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignSunshine_V3_5_0> =
            object : Parcelable.Creator<TextDesignSunshine_V3_5_0> {
                override fun createFromParcel(source: Parcel): TextDesignSunshine_V3_5_0 =
                    TextDesignSunshine_V3_5_0(source)

                override fun newArray(size: Int): Array<TextDesignSunshine_V3_5_0?> =
                    arrayOfNulls(size)
            }
    }
}
