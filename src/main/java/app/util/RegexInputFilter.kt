package app.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Refuses input in which the pattern finds a match, and tells onRefused.
 */
class RegexInputFilter(regex: String, private val onRefused: () -> Unit) : InputFilter {

    private val pattern = Regex(regex)

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        if (pattern.containsMatchIn(source.subSequence(start, end))) {
            onRefused()
            return ""
        }
        return null
    }
}
