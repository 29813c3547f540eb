package ly.img.android.pesdk.backend.text_design.model.config

/**
 * The attributes of one row of a text design.
 */
class TextDesignAttributes(val fontIdentifier: String)
