package bridge

// The page's QR code calls: with the camera, or from a photo
interface QrBridgeApi {
    fun scanQRCode()
    fun selectQRCodeFromPhotos()
}
