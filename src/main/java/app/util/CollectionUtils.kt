/*
 * Treats a null list the same as an empty one.
 */
package app.util

object CollectionUtils {

    @JvmStatic
    fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }
}
