/*
 * Describes a banderole as a background image, a font id and insets stored relative to width, and
 * offers four ready presets. insets turns the relative insets into insets for a given width. The
 * class writes and reads its three properties through a Parcel in a fixed order.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.kotlin_extension.KParcelable

/**
 * A banderole for text.
 */
data class TextDesignBanderole(
    internal val image: ImageSource,
    internal val fontId: String,
    private val relativeInsets: MultiRect
) : KParcelable {

    /**
     * Takes a MultiRect from obtain, seeded with relativeInsets, and scales it by width, so stored
     * fractions such as small's 0.2 left become sizes for that width.
     */
    fun insets(width: Float): MultiRect = MultiRect
        .obtain(relativeInsets)
        .scaleSize(width)

    /**
     * The write order of image, fontId and relativeInsets must match the read order in the Parcel
     * constructor; changing either side alone breaks restoring.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, 0)
        dest.writeString(fontId)
        dest.writeParcelable(relativeInsets, 0)
    }

    /**
     * small, celebrate1 and celebrate2 use 0.05 top and bottom with 0.2 left and right, while
     * rectangle uses 0.05 on every side; each preset builds its own MultiRect.
     */
    companion object {
        @JvmField
        val small = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_banderole_small),
            "imgly_font_outfit_bold",
            MultiRect.obtain().apply {
                top = 0.05f
                left = 0.2f
                bottom = 0.05f
                right = 0.2f
            })

        @JvmField
        val rectangle = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_black_background),
            "imgly_font_outfit_bold",
            MultiRect.obtain().apply {
                top = 0.05f
                left = 0.05f
                bottom = 0.05f
                right = 0.05f
            })

        @JvmField
        val celebrate1 = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_01),
            "imgly_font_rasa_500",
            MultiRect.obtain().apply {
                top = 0.05f
                left = 0.2f
                bottom = 0.05f
                right = 0.2f
            })

        @JvmField
        val celebrate2 = TextDesignBanderole(
            ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_02),
            "imgly_font_rasa_500",
            MultiRect.obtain().apply {
                top = 0.05f
                left = 0.2f
                bottom = 0.05f
                right = 0.2f
            })

        @JvmField
        val CREATOR: Parcelable.Creator<TextDesignBanderole> =
            object : Parcelable.Creator<TextDesignBanderole> {
                override fun createFromParcel(source: Parcel) =
                    TextDesignBanderole(source)

                override fun newArray(size: Int): Array<TextDesignBanderole?> = arrayOfNulls(size)
            }
    }

    /**
     * Each read uses !!, so a null image, font id or insets read from the Parcel throws
     * NullPointerException.
     */
    constructor(p: Parcel) : this(
        p.readParcelable<ImageSource>(ImageSource::class.java.classLoader)!!,
        p.readString()!!,
        p.readParcelable<MultiRect>(MultiRect::class.java.classLoader)!!
    )
}
