package app.analytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    // The current time to the millisecond, which names an action's session in the reports
    fun formatCurrentDate(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
}
