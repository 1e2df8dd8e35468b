package app.dialog2

/**
 * Receives the list of permissions passed back from a request.
 */
interface PermissionCallback {
    /**
     * 权限回调
     */
    fun onPermissionsResult(permissions: List<String>)
}
