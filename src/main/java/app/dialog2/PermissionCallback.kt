package app.dialog2

/**
 * Receives the list of permissions passed back from a request.
 * A request that needs all its permissions reports granted when all were granted (or already
 * were), else denied.
 */
interface PermissionCallback : ThresholdCallback {
    /**
     * 权限回调
     */
    fun onPermissionsResult(permissions: List<String>) {
        onPermissionGranted(permissions)
    }

    fun onPermissionGranted(permissions: List<String>) {}

    fun onPermissionDenied(permissions: List<String>) {}

    override fun onReachThreshold(permissions: List<String>) {
        onPermissionGranted(permissions)
    }

    override fun onBelowThreshold(permissions: List<String>) {
        onPermissionDenied(permissions)
    }
}
