/*
 * Splits long strings for logging and formats dates in the device's default locale. The top-level
 * formatDate fills in today's date and a day pattern.
 */
package app.binding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * Splits s into pieces of at most length chars. Logcat cuts an entry at about 4000 bytes, and
     * 1000 chars stay below that even when every char takes 3 or 4 bytes in UTF-8.
     */
    fun splitByLength(s: String, length: Int = 1000): List<String> = s.chunked(length)

    fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

/**
 * 格式化日期; with no arguments, today's date as "yyyy-MM-dd" (the daily sign-in date).
 */
fun formatDate(date: Date = Date(), pattern: String = "yyyy-MM-dd"): String =
    AppUtils.formatDate(date, pattern)
