package bridge

// The page's call to close the bridge when it is shown as a popup
interface PopupApi {
    fun dismissPopup()
}
