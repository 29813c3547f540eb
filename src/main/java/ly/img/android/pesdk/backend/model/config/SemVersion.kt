package ly.img.android.pesdk.backend.model.config

/**
 * A semantic version, such as 3.5.0.
 */
data class SemVersion(val major: Int, val minor: Int, val patch: Int)
