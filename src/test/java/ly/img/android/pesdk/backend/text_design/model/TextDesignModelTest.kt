/*
 * Tests SizeValue's per-side arithmetic, equality and zero check. Also tests the
 * TextDesignBanderole presets: their image and font, insets at a given width, a parcel round trip,
 * and failure on an empty parcel.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.ImageSize
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.R

@RunWith(RobolectricTestRunner::class)
class TextDesignModelTest {

    @Test
    fun sizeValueWorksPerComponent() {
        val size = SizeValue(ImageSize(8, 4))
        // Built from ImageSize 8x4, a float array or two floats, the values must be equal and hash
        // alike.
        assertEquals(SizeValue(floatArrayOf(8f, 4f)), size)
        assertEquals(size.hashCode(), SizeValue(8f, 4f).hashCode())
        // Order of sides matters: 4x8 is not 8x4.
        assertNotEquals(SizeValue(4f, 8f), size)
        // Operators work side by side, and a scalar applies to both sides: 8x4 minus 1 is 7x3, and
        // 8x4 divided by SizeValue(2, 4) is 4x1.
        assertEquals(
            listOf(10f to 5f, 9f to 5f, 6f to 3f, 7f to 3f, 16f to 12f, 16f to 8f, 4f to 1f, 4f to 2f),
            listOf(
                size + SizeValue(2f, 1f), size + 1f, size - SizeValue(2f, 1f), size - 1f,
                size * SizeValue(2f, 3f), size * 2f, size / SizeValue(2f, 4f), size / 2f
            ).map { it.width to it.height }
        )
        // Width over height: 8 / 4 = 2.
        assertEquals(2f, size.aspect())
    }

    @Test
    fun sizeValueIsZeroWhenEitherSideIs() {
        // Either side being zero is enough; both need not be.
        assertTrue(SizeValue(5f, 0f).isZero)
        assertTrue(SizeValue(0f, 5f).isZero)
        assertFalse(SizeValue(5f, 5f).isZero)
    }

    @Test
    fun banderolePresetsScaleIntoCopies() {
        val small = TextDesignBanderole.small
        assertEquals(ImageSource.create(R.drawable.imgly_text_design_asset_banderole_small), small.image)
        assertEquals("imgly_font_outfit_bold", small.fontId)
        // At width 500 the small preset is expected to give insets 100, 25, 100, 25.
        val scaled = small.insets(500f)
        assertEquals(MultiRect.obtain().apply { set(100f, 25f, 100f, 25f) }, scaled)
        // The preset itself stays as it was.
        assertEquals(scaled, small.insets(500f))
        // The rectangle preset is expected to give 25 on every side at the same width.
        assertEquals(MultiRect.obtain().apply { set(25f, 25f, 25f, 25f) }, TextDesignBanderole.rectangle.insets(500f))
        assertEquals("imgly_font_rasa_500", TextDesignBanderole.celebrate1.fontId)
    }

    @Test
    fun banderoleSurvivesAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(TextDesignBanderole.celebrate2, 0)
        parcel.setDataPosition(0)
        // Needs a class loader that can find TextDesignBanderole; the match then rests on its
        // equals.
        assertEquals(TextDesignBanderole.celebrate2, parcel.readParcelable<TextDesignBanderole>(javaClass.classLoader))
    }

    @Test(expected = NullPointerException::class)
    fun banderoleFromAnEmptyParcelThrows() {
        // A fresh parcel holds no data, and creating a banderole from it is expected to throw
        // NullPointerException.
        TextDesignBanderole.CREATOR.createFromParcel(Parcel.obtain())
    }
}
