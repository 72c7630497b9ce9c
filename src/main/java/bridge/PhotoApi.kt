package bridge

// The page's sharing calls: share or print a base64 image, share a text
interface PhotoApi {
    fun sharePhoto(photoPath: String, title: String?, shareType: String?)
    fun printPhoto(photoPath: String, title: String?, shareType: String?)
    fun shareText(text: String, shareType: String?)
}
