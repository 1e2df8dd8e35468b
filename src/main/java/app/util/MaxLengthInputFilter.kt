package app.util

import android.text.InputFilter
import android.text.Spanned
import app.util.filter.OnMaxLengthListener

/**
 * Keeps the text at most maxLength characters: input that would pass it is cut, and the listener
 * is told.
 */
class MaxLengthInputFilter @JvmOverloads constructor(
    private val maxLength: Int,
    private val listener: OnMaxLengthListener? = null
) : InputFilter {

    private val lengthFilter = InputFilter.LengthFilter(maxLength)

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = lengthFilter.filter(source, start, end, dest, dstart, dend)
        // null keeps the input as typed; anything else means it was cut
        if (result != null) listener?.onMaxLength(maxLength)
        return result
    }
}
