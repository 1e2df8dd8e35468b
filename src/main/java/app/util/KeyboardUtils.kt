/*
 * Both calls return at once for a null field and get the InputMethodManager from the field's own
 * context.
 */
package app.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Shows or hides the soft keyboard for one input field.
 */
object KeyboardUtils {

    @JvmStatic
    fun showSoftInput(editText: EditText?) {
        if (editText == null) return
        // The field is focused first, because the input method shows the keyboard only for the
        // focused view.
        editText.requestFocus()
        inputMethodManager(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(editText: EditText?) {
        if (editText == null) return
        inputMethodManager(editText).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethodManager(editText: EditText): InputMethodManager {
        return editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
