package bridge

// The page's call for the state of the bridge's permissions
interface PermissionApi {
    fun checkPermissions()
}
