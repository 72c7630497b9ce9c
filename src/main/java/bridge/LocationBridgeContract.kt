package bridge

// The page's call for the device's location
interface LocationBridgeContract {
    fun getLocation()
}
