package bridge

// The page's photo calls: pick one from the library or take one, at the given size
interface PhotoBridgeInterface {
    fun selectFromPhotos(width: Int, height: Int)
    fun takePhoto(width: Int, height: Int)
}
