/*
 * Runs the action, then nulls the shared handler reference so a later cancel becomes a no-op.
 */
package app.binding

import android.os.Handler
import kotlin.jvm.internal.Ref

class DelayedRunnable(
    private val action: () -> Unit,
    private val handlerRef: Ref.ObjectRef<Handler?>
) : Runnable {
    override fun run() {
        action()
        // 此时Handler已经执行完，将其置为空
        handlerRef.element = null
    }
}
