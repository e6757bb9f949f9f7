/*
 * Gives 23:59:59 of the day of first access as epoch milliseconds, computed once and never
 * refreshed afterward.
 */
package app.binding

import java.util.Calendar

object EndOfDay {
    private val endOfDay = lazy {
        Calendar.getInstance().let {
            it.set(Calendar.HOUR_OF_DAY, 23)
            it.set(Calendar.MINUTE, 59)
            it.set(Calendar.SECOND, 59)
            it.timeInMillis
        }
    }

    val endOfDayMillis: Long by endOfDay
}
