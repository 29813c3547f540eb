/*
 * Wraps a drawable resource id as a parcelable value. `create` builds one, `writeToParcel` stores
 * only the id, and `CREATOR` reads it back. A parcel round trip therefore yields an instance equal
 * to the original.
 */
package ly.img.android.pesdk.backend.decoder

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.kotlin_extension.KParcelable

/**
 * An image given by its drawable resource id.
 */
class ImageSource private constructor(private val resourceId: Int) : KParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceId)
    }

    /**
     * Equality rests only on the id, so two sources built from the same id are interchangeable.
     */
    override fun equals(other: Any?) = other is ImageSource && other.resourceId == resourceId

    /**
     * The id itself is the hash, which keeps it consistent with equals.
     */
    override fun hashCode() = resourceId

    companion object {
        @JvmStatic
        fun create(resourceId: Int) = ImageSource(resourceId)

        @JvmField
        val CREATOR: Parcelable.Creator<ImageSource> = object : Parcelable.Creator<ImageSource> {
            override fun createFromParcel(source: Parcel) = ImageSource(source.readInt())

            override fun newArray(size: Int): Array<ImageSource?> = arrayOfNulls(size)
        }
    }
}
