package app.util.filter

/**
 * Told when input was cut to the maximum length.
 */
interface OnMaxLengthListener {
    fun onMaxLength(maxLength: Int)
}
