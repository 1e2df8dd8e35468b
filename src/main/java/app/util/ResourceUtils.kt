/*
 * Static shortcuts that read dimensions and strings through the app-wide AppContext.context. They
 * can be called from Java through @JvmStatic.
 */
package app.util

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import app.common.AppContext

class ResourceUtils {

    companion object {

        @JvmStatic
        fun getDimen(@DimenRes id: Int): Int {
            // The pixel size is truncated to an int, so 10.7px becomes 10.
            return AppContext.context.resources.getDimensionPixelOffset(id)
        }

        @JvmStatic
        fun getString(@StringRes id: Int): String {
            return AppContext.context.getString(id)
        }

        @JvmStatic
        fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
            // formatArgs fill the format specifiers in the string resource, in order.
            return AppContext.context.getString(resId, *formatArgs)
        }

    }
}
