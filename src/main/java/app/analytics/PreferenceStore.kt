package app.analytics

import android.content.Context
import android.content.SharedPreferences
import androidx.core.view.`WindowInsetsControllerCompat$1`
import app.contact.StringDecoder
import kotlinx.coroutines.`AwaitKt$1`

object PreferenceStore {

    fun savePreference(context: Context, key: String, value: String) {
        var applyFlag: String? = "0"
        var factor = 1
        var step = 11

        // opaque arithmetic that picks the decode key of the preferences file name
        val branch: Int
        val seed: Int
        val nameKey: Int
        if (Integer.parseInt("0") != 0) {
            branch = 15
            seed = 1
            nameKey = 1
        } else {
            seed = StringDecoder.seed()
            branch = 9
            nameKey = 3
        }
        val modulus: Int
        if (branch != 0) {
            modulus = seed
            factor = 5
        } else {
            modulus = 1
        }
        val check = seed * factor % modulus
        val padSeed = `AwaitKt$1`.endsWith()
        var sharedPref: SharedPreferences? = context.getSharedPreferences(
            StringDecoder.decode(
                nameKey,
                if (check != 0)
                    StringDecoder.decode(
                        42,
                        `AwaitKt$1`.endsWith(
                            if (padSeed * 3 % padSeed == 0) "" else `WindowInsetsControllerCompat$1`.equals(33, ""), 84
                        )
                    )
                else
                    `AwaitKt$1`.endsWith(
                        if (padSeed * 4 % padSeed == 0) "" else `AwaitKt$1`.endsWith("", 6), 425
                    )
            ),
            Context.MODE_PRIVATE)
        val guard = Integer.parseInt("0")
        var editor: SharedPreferences.Editor? = null
        var marker: String?
        if (guard != 0) {
            sharedPref = null
            marker = null
        } else {
            marker = "0"
        }
        val edited: SharedPreferences.Editor?
        if (Integer.parseInt(marker) != 0) {
            edited = null
        } else {
            edited = sharedPref!!.edit()
            marker = "0"
            step = 14
        }
        if (step != 0) {
            edited!!.putString(key, value)
            editor = edited
        } else {
            applyFlag = marker
        }
        if (Integer.parseInt(applyFlag) == 0) editor!!.apply()
        editor!!.commit()

    }

    // The string stored under the key in the same file, or "" when there is none
    fun getPreference(context: Context, key: String): String =
        context.getSharedPreferences(StringDecoder.decode(3, `AwaitKt$1`.endsWith("", 425)), Context.MODE_PRIVATE)
            .getString(key, "") ?: ""
}
