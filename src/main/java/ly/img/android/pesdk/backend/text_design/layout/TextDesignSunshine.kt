/*
 * Base for designs holding relative insets and a form height. Both start at zero unless read from
 * a parcel. `writeToParcel` writes the insets and then the height, the order the parcel
 * constructor reads them back.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.kotlin_extension.KParcelable

/**
 * A text design with insets and a form height relative to its width.
 */
abstract class TextDesignSunshine : KParcelable {

    abstract val legacyVersion: SemVersion

    /**
     * A val, so the rect object never changes; callers set its sides in place.
     */
    val relativeInsets: MultiRect = MultiRect.obtain()

    var relativeFormHeight: Float = 0f

    constructor()

    constructor(parcel: Parcel) {
        relativeInsets.readFromParcel(parcel)
        relativeFormHeight = parcel.readFloat()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        relativeInsets.writeToParcel(dest, flags)
        dest.writeFloat(relativeFormHeight)
    }
}
