package ly.img.android.pesdk.backend.model

/**
 * The size of an image in pixels.
 */
class ImageSize(val width: Int, val height: Int)
