/*
 * Adds String helpers for a hex MD5 digest and for copying the text to the system clipboard as
 * plain text with no label.
 */
package app.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.security.MessageDigest

/**
 * MD5 of the UTF-8 bytes, as 32 lowercase hex digits.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * 复制到剪切板; false when there is no clipboard service.
 */
fun String.copyToClipboard(context: Context): Boolean {
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    // The new clip replaces whatever the clipboard held.
    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, this))
    return true
}
