/*
 * Holds a mutable width and height pair and gives element-wise arithmetic, an aspect ratio and
 * value equality over it.
 */
package ly.img.android.pesdk.backend.text_design.model

import androidx.annotation.FloatRange
import androidx.annotation.Size

import ly.img.android.pesdk.backend.model.ImageSize

class SizeValue(
    @FloatRange(from = 0.0) var width: Float,
    @FloatRange(from = 0.0) var height: Float
) {
    constructor(@Size(2) size: ImageSize) : this(size.width.toFloat(), size.height.toFloat())
    /**
     * Reads the first two entries, so an array shorter than two throws
     * ArrayIndexOutOfBoundsException.
     */
    constructor(@Size(2) size: FloatArray) : this(size[0], size[1])

    /**
     * True when either side is zero, so 3x0 counts as zero; it compares against the fields ZERO
     * holds at the time of the call.
     */
    val isZero get() = width == ZERO.width || height == ZERO.height
    /**
     * Float division, so a height of 0 gives infinity or NaN instead of throwing.
     */
    fun aspect() = width / height

    operator fun plus(size: SizeValue) = SizeValue(width + size.width, height + size.height)
    operator fun plus(size: Float) = SizeValue(width + size, height + size)
    operator fun minus(size: Float) = SizeValue(width - size, height - size)
    operator fun minus(size: SizeValue) = SizeValue(width - size.width, height - size.height)
    /**
     * Operators work per axis: (4x6) times (2x3) gives 8x18, and the Float overloads apply one
     * number to both sides.
     */
    operator fun times(size: SizeValue) = SizeValue(width * size.width, height * size.height)
    operator fun times(size: Float) = SizeValue(width * size, height * size)
    operator fun div(size: SizeValue) = SizeValue(width / size.width, height / size.height)
    operator fun div(size: Float) = SizeValue(width / size, height / size)

    override fun toString() = "SizeValue{ width=$width, height=$height }"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SizeValue

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Combines the fields as 31 * width hash + height hash, the same two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    companion object {
        @JvmField
        val ZERO: SizeValue = SizeValue(0f, 0f)
    }
}
