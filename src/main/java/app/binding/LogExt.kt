/*
 * Extension functions on any object that send a message to Android Log at debug, error, info,
 * verbose or warning level. Each one writes only when CallerTrace.enabled is true or force is set.
 * The tag defaults to CallerTrace.findCallerLocation(), which is evaluated again on every call.
 * Every message goes through logChunked, which handles null and empty input with fixed placeholder
 * text. Otherwise it splits the text and writes each piece with the same tag and prefix.
 */
package app.binding

import android.util.Log

@JvmOverloads
fun Any.logDebug(
    msg: Any?,
    prefix: String = "",
    force: Boolean = false,
    tag: String = CallerTrace.findCallerLocation()
) {
    if (CallerTrace.enabled || force) {
        logChunked(msg) {
            Log.d(tag, prefix + it)
        }
    }
}

/**
 * force defaults to true here, so errors are still written when tracing is turned off.
 */
@JvmOverloads
fun Any.logError(
    msg: Any?,
    prefix: String = "",
    force: Boolean = true,
    tag: String = CallerTrace.findCallerLocation()
) {
    if (CallerTrace.enabled || force) {
        logChunked(msg) {
            Log.e(tag, prefix + it)
        }
    }
}

fun Any.iLog(
    msg: Any?,
    prefix: String = "",
    force: Boolean = false,
    tag: String = CallerTrace.findCallerLocation()
) {
    if (CallerTrace.enabled || force) {
        logChunked(msg) {
            Log.i(tag, prefix + it)
        }
    }
}

fun Any.vLog(
    msg: Any?,
    prefix: String = "",
    force: Boolean = false,
    tag: String = CallerTrace.findCallerLocation()
) {
    if (CallerTrace.enabled || force) {
        logChunked(msg) {
            Log.v(tag, prefix + it)
        }
    }
}

fun Any.wLog(
    msg: Any?,
    prefix: String = "",
    force: Boolean = false,
    tag: String = CallerTrace.findCallerLocation()
) {
    if (CallerTrace.enabled || force) {
        logChunked(msg) {
            Log.w(tag, prefix + it)
        }
    }
}

// Splits the message into chunks and hands each one to the given logger
fun Any.logChunked(msg: Any?, onChunk: (String) -> Unit) {
    if (msg == null) {
        return onChunk("LogExtensionMsg: 当前String为Null")
    }
    val currentString = msg.toString()
    if (currentString.isEmpty()) {
        return onChunk("LogExtensionMsg: 当前String为Empty")
    }
    // Each chunk becomes its own Log call, so one long message shows up as several consecutive
    // entries under one tag.
    AppUtils.splitByLength(currentString).forEach(onChunk)
}
