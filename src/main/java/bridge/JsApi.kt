package bridge

// The page's device calls: the device details and the network status
interface JsApi {
    fun getDeviceInfo()
    fun checkNetworkStatus()
}
