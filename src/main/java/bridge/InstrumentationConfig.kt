package bridge

// The page's session calls: a timeout with or without a message, and a tag
interface InstrumentationConfig {
    fun sessionTimeout(message: String)
    fun sessionTimeout()
    fun fetchTag(tag: String)
}
