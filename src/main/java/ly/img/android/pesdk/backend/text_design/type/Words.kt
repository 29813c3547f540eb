package ly.img.android.pesdk.backend.text_design.type

/**
 * The words of one line.
 */
class Words(vararg words: String) : ArrayList<String>(words.asList())
