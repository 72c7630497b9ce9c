/*
 * Holds six nullable, mutable strings and renders them as one line of text, each value preceded by
 * its own label and the whole closed by ')'.
 */
package app.model

import androidx.core.view.`WindowInsetsControllerCompat$1`
import app.contact.StringDecoder

/**
 * Being a data class, equality, hashing, copy and the component functions use all six properties;
 * only toString is replaced.
 */
data class  TextSextet(
    var first: String? = null,
    var second: String? = null,
    var third: String? = null,
    var fourth: String? = null,
    var fifth: String? = null,
    var sixth: String? = null
) {
    // The labels between the values are stored encoded and decoded at runtime.
    override fun toString(): String {
        // Labels and values alternate in declaration order, and a null value is appended as the
        // text "null".
        return StringBuilder()
            .append(StringDecoder.decode(68, `WindowInsetsControllerCompat$1`.equals(3, "")))
            .append(first)
            .append(StringDecoder.decode(-5, `WindowInsetsControllerCompat$1`.equals(51, "")))
            .append(second)
            .append(StringDecoder.decode(14, `WindowInsetsControllerCompat$1`.equals(33, "")))
            .append(third)
            .append(StringDecoder.decode(1575, `WindowInsetsControllerCompat$1`.equals(6, "")))
            .append(fourth)
            .append(StringDecoder.decode(1265, `WindowInsetsControllerCompat$1`.equals(837, "")))
            .append(fifth)
            .append(StringDecoder.decode(2205, `WindowInsetsControllerCompat$1`.equals(-70, "")))
            .append(sixth)
            .append(')')
            .toString()
    }
}
