package app.dialog2

/**
 * Told whether the permissions granted reached the number asked for.
 */
interface ThresholdCallback {
    fun onReachThreshold(permissions: List<String>)

    fun onBelowThreshold(permissions: List<String>)
}
