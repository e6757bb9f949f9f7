/*
 * Lets activities and fragments request permissions and start activities for a result with a
 * callback instead of overriding result methods. Each function hands the work to
 * ProxyFragment.request with a fragment manager: supportFragmentManager for activities and
 * childFragmentManager for fragments. The lambda issues the request on the fragment and request
 * code it is given, and the callback is passed through unchanged. finishResult ends the activity
 * with RESULT_OK and extras built from pairs.
 */
package app.binding

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elvador.core.fragment.ProxyFragment
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Activity、Fragment的申请权限和接收权限结果扩展函数
 */
fun FragmentActivity.requestPermissions(
    permissions: Array<String>,
    permissionResult: (MutableList<String>, MutableList<String>) -> Unit
) {
    // The permission request is issued on the fragment handed back, with its requestCode, not on
    // this activity.
    ProxyFragment.request(supportFragmentManager, { fragment, requestCode ->
        fragment.requestPermissions(permissions, requestCode)
    }, permissionResult)
}

/**
 * childFragmentManager ties the request to this fragment rather than to its activity.
 */
fun Fragment.requestPermissions(
    permissions: Array<String>,
    permissionResult: (MutableList<String>, MutableList<String>) -> Unit
) {
    ProxyFragment.request(childFragmentManager, { fragment, requestCode ->
        fragment.requestPermissions(permissions, requestCode)
    }, permissionResult)
}

/**
 * Always reports RESULT_OK; setResult has to run before finish for the result to be delivered.
 */
fun FragmentActivity.finishResult(vararg params: Pair<String, *>) {
    // The intent targets this activity's own class, and its extras come from params. Only those
    // extras carry the result.
    setResult(Activity.RESULT_OK, AnkoInternals.createIntent(this, this::class.java, params))
    finish()
}

fun FragmentActivity.startActivityForResult(intent: Intent, result: (Intent?) -> Unit) {
    // Started from the fragment handed back, so the result comes back to it.
    ProxyFragment.request(supportFragmentManager, { fragment, requestCode ->
        fragment.startActivityForResult(intent, requestCode)
    }, result)
}

/**
 * Builds an intent for T with params as extras and passes it to the Intent overload.
 */
inline fun <reified T : Activity> FragmentActivity.startActivityForResult(
    vararg params: Pair<String, *>,
    noinline result: (Intent?) -> Unit
) {
    startActivityForResult(AnkoInternals.createIntent(this, T::class.java, params), result)
}

/**
 * Same as the activity version but on the fragment's childFragmentManager.
 */
fun Fragment.startActivityForResult(intent: Intent, result: (Intent?) -> Unit) {
    ProxyFragment.request(childFragmentManager, { fragment, requestCode ->
        fragment.startActivityForResult(intent, requestCode)
    }, result)
}

inline fun <reified T : Activity> Fragment.startActivityForResult(
    vararg params: Pair<String, *>,
    noinline result: (Intent?) -> Unit
) {
    // activity!! throws if the fragment is not attached.
    startActivityForResult(
        AnkoInternals.createIntent(
            activity!!, T::class.java, params
        ), result
    )
}
