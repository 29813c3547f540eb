/*
 * Extends RectF with `scaleSize`, which multiplies every side in place and returns the same rect
 * for chaining. It adds `obtain` factories and a `CREATOR` that rebuilds a rect from the layout
 * RectF writes to a parcel.
 */
package ly.img.android.pesdk.backend.model.chunk

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable

/**
 * A [RectF] that can be scaled in place.
 */
class MultiRect : RectF {

    constructor() : super()

    constructor(rect: RectF) : super(rect)

    /**
     * Multiplies all four sides by [scale].
     * @return this rect
     */
    fun scaleSize(scale: Float): MultiRect {
        // Scaling every side also moves the rect, not only its size: 1, 2, 3, 4 scaled by 2
        // becomes 2, 4, 6, 8.
        left *= scale
        top *= scale
        right *= scale
        bottom *= scale
        return this
    }

    companion object {
        @JvmStatic
        fun obtain() = MultiRect()

        @JvmStatic
        fun obtain(rect: RectF) = MultiRect(rect)

        @JvmField
        val CREATOR: Parcelable.Creator<MultiRect> = object : Parcelable.Creator<MultiRect> {
            // Starts empty, then RectF's own readFromParcel fills all four sides in the order
            // RectF writes them.
            override fun createFromParcel(source: Parcel) = MultiRect().apply { readFromParcel(source) }

            override fun newArray(size: Int): Array<MultiRect?> = arrayOfNulls(size)
        }
    }
}
