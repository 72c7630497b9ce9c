package bridge

import android.webkit.JavascriptInterface
import androidx.core.view.`WindowInsetsControllerCompat$1`
import app.analytics.PermissionHelper
import app.contact.StringDecoder
import app.scan.StringScrambler
import com.pridalia.dps.mobile.sdk.bridge.controller.Bridge
import com.pridalia.dps.mobile.sdk.bridge.controller.BridgeFragment
import kotlinx.coroutines.`AwaitKt$1`

class FragmentBridge(val fragment: BridgeFragment) : InstrumentationConfig {

    @JavascriptInterface
    override fun sessionTimeout(message: String) {
        Bridge.genericTag
        // always ends in a NullPointerException
        throw NullPointerException()
    }

    override fun sessionTimeout() {
        // opaque arithmetic that picks the fragment and the decode key of the first text
        var target: BridgeFragment? = null
        var firstValue: Int
        val firstBranch: Int
        val firstDivisor: Int
        if (Integer.parseInt("0") != 0) {
            Integer.parseInt("0")
            firstValue = 256
            firstBranch = 9
            firstDivisor = 256
        } else {
            val current = fragment
            if (Integer.parseInt("0") != 0) {
                firstValue = 1
            } else {
                target = current
                firstValue = 746
            }
            firstDivisor = 138
            firstBranch = 3
        }
        val firstKey: Int
        val firstModulus: Int
        if (firstBranch != 0) {
            if (Integer.parseInt("0") != 0) {
                firstKey = 1
            } else {
                firstKey = firstValue / firstDivisor
                firstValue = StringDecoder.seed()
            }
            firstModulus = firstValue
        } else {
            firstValue = if (Integer.parseInt("0") != 0) 0 else 1
            firstModulus = 1
            firstKey = 1
        }
        val firstSource = if (firstValue * 3 % firstModulus == 0) {
            val padSeed = `AwaitKt$1`.endsWith()
            `AwaitKt$1`.endsWith(
                if (padSeed * 3 % padSeed != 0) `WindowInsetsControllerCompat$1`.equals(78, "") else "", 5
            )
        } else {
            val padSeed = `AwaitKt$1`.endsWith()
            StringDecoder.decode(
                89,
                `AwaitKt$1`.endsWith(
                    if (padSeed * 4 % padSeed != 0) `WindowInsetsControllerCompat$1`.equals(26, "") else "", 369
                )
            )
        }
        val firstText = StringDecoder.decode(firstKey, firstSource)

        val secondBranch: Int
        val secondKey: Int
        if (Integer.parseInt("0") != 0) {
            secondBranch = 15
            secondKey = 1
        } else {
            secondKey = 6
            secondBranch = 8
        }
        val secondSeed: Int
        val secondFactor: Int
        if (secondBranch != 0) {
            secondSeed = StringDecoder.seed()
            secondFactor = if (Integer.parseInt("0") != 0) 1 else 3
        } else {
            secondFactor = if (Integer.parseInt("0") != 0) 0 else 1
            secondSeed = 1
        }
        val secondSource = if (secondSeed * secondFactor % secondSeed == 0) {
            val padSeed = `AwaitKt$1`.endsWith()
            `AwaitKt$1`.endsWith(
                if (padSeed * 5 % padSeed == 0) "" else `AwaitKt$1`.endsWith("", 16), 625
            )
        } else {
            val padSeed = `AwaitKt$1`.endsWith()
            StringDecoder.decode(
                7,
                `AwaitKt$1`.endsWith(
                    if (padSeed * 3 % padSeed == 0) "" else `WindowInsetsControllerCompat$1`.equals(78, ""), 4
                )
            )
        }
        val secondText = StringDecoder.decode(secondKey, secondSource)

        val thirdBranch: Int
        val thirdKey: Int
        val guard = Integer.parseInt("0")
        val mode = 2
        if (guard != 0) {
            thirdBranch = 14
            thirdKey = 1
        } else {
            thirdKey = 285
            thirdBranch = 2
        }
        val thirdSeed: Int
        val thirdFactor: Int
        if (thirdBranch != 0) {
            thirdSeed = StringDecoder.seed()
            thirdFactor = if (Integer.parseInt("0") != 0) 1 else 2
        } else {
            thirdFactor = if (Integer.parseInt("0") != 0) 0 else 1
            thirdSeed = 1
        }
        val thirdSource = if (thirdSeed * thirdFactor % thirdSeed != 0) {
            val padSeed = `AwaitKt$1`.endsWith()
            StringScrambler.xorChars(
                54,
                `AwaitKt$1`.endsWith(
                    if (padSeed * 4 % padSeed != 0) `WindowInsetsControllerCompat$1`.equals(121, "") else "", 31
                )
            )
        } else {
            val padSeed = `AwaitKt$1`.endsWith()
            `AwaitKt$1`.endsWith(
                if (padSeed * 2 % padSeed == 0) "" else `WindowInsetsControllerCompat$1`.equals(54, ""), -44
            )
        }
        val thirdText = StringDecoder.decode(thirdKey, thirdSource)

        val fourthKey: Int
        val fourthBranch: Int
        if (Integer.parseInt("0") != 0) {
            fourthKey = 1
            fourthBranch = 13
        } else {
            fourthKey = 91
            fourthBranch = 2
        }
        val fourthSeed: Int
        val fourthFactor: Int
        val fourthModulus: Int
        if (fourthBranch != 0) {
            fourthSeed = StringDecoder.seed()
            fourthFactor = if (Integer.parseInt("0") != 0) 1 else 2
            fourthModulus = fourthSeed
        } else {
            fourthFactor = if (Integer.parseInt("0") == 0) 1 else 0
            fourthModulus = 1
            fourthSeed = 1
        }
        val fourthSource = if (fourthSeed * fourthFactor % fourthModulus != 0) {
            val padSeed = `AwaitKt$1`.endsWith()
            StringDecoder.decode(
                45,
                `AwaitKt$1`.endsWith(
                    if (padSeed * 3 % padSeed == 0) "" else `AwaitKt$1`.endsWith("", 122), 3
                )
            )
        } else {
            val padSeed = `AwaitKt$1`.endsWith()
            `AwaitKt$1`.endsWith(
                if (padSeed * 3 % padSeed != 0) `WindowInsetsControllerCompat$1`.equals(5, "") else "", 13
            )
        }

        PermissionHelper.showPermissionDialogAsync(
            target,
            firstText,
            secondText,
            thirdText,
            StringDecoder.decode(fourthKey, fourthSource),
            if (Integer.parseInt("0") != 0) 1 else mode
        )
    }


    override fun fetchTag(tag: String) {
        Bridge.genericTag
        // always ends in a NullPointerException
        throw NullPointerException()
    }

}
