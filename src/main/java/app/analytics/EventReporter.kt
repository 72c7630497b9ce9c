package app.analytics

import android.content.Context
import android.util.Log

/**
 * Reports what the bridge's actions did: the action's session, its name, whether it succeeded, whether the
 * member went through with it, and a detail. The reports go to the device log.
 */
object EventReporter {

    private const val TAG = "EventReporter"

    val instance: EventReporter
        get() = this

    fun reportEventWithoutFlag(
        context: Context,
        sessionId: String,
        name: String,
        success: Boolean,
        completed: Boolean,
        detail: String,
        flag: Boolean = true
    ) {
        Log.i(TAG, "$sessionId $name success=$success completed=$completed flag=$flag $detail")
    }

    // the form that is handed the reporter
    fun reportEventWithoutFlag(
        reporter: EventReporter,
        context: Context,
        sessionId: String,
        name: String,
        success: Boolean,
        completed: Boolean,
        detail: String
    ) = reporter.reportEventWithoutFlag(context, sessionId, name, success, completed, detail)
}
