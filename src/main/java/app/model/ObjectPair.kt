package app.model

import kotlinx.coroutines.`AwaitKt$1`
import text.TextDecoder

data class ObjectPair(
    var first: Any? = null,
    var second: Any? = null
) {
    // The labels between the values are stored encoded and decoded at runtime.
    override fun toString(): String {
        return StringBuilder()
            .append(TextDecoder.decode(5, `AwaitKt$1`.endsWith("", 136)))
            .append(first)
            .append(TextDecoder.decode(123, `AwaitKt$1`.endsWith("", 132)))
            .append(second)
            .append(')')
            .toString()
    }
}
