/*
 * Receives the OAID from the UMConfigure SDK and stores it in the holder, in DeviceInfo.adId and
 * in PrefsStore under "adId", then passes it to the callback. Later fetchAdId calls then find it
 * in preferences.
 */
package app.bmob.listener

import android.content.Context
import app.binding.PrefsStore
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlin.jvm.internal.Ref

class OaidCallback(
    private val oaidHolder: Ref.ObjectRef<String>,
    private val appContext: Context,
    private val callback: (String) -> Unit
) : OnGetOaidListener {
    override fun onGetOaid(oaid: String) {
        oaidHolder.element = oaid
        DeviceInfo.adId = oaidHolder.element!!
        appContext.let { PrefsStore.put(it, "adId" to oaidHolder.element!!) }
        callback.invoke(oaidHolder.element!!)
    }
}
