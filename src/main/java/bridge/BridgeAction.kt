package bridge

// The page's contact calls: all contacts, or one that the member picks
interface BridgeAction {
    fun getContacts()
    fun getOneContact()
}
