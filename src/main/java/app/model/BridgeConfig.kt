package app.model

/**
 * What a bridge screen needs from its host: the app's name for the permission dialogs, the permission
 * prompts (title and message by permission), and the page to open.
 */
open class BridgeConfig(
    val appName: String,
    val appData: Map<String, Map<String, *>>,
    val url: String
)
