/*
 * Handles the result of an app version query by sharing the APK download link through the system
 * share chooser. On success it picks a URL from the version record and starts a chooser from the
 * given activity. A query error, or any throwable raised while building or starting the share, is
 * logged and passed to the optional onError callback.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.update.AppVersion
import app.bmob.listener.runSafelyWithHandlers
import com.elvador.solitaire.R

/**
 * 版本查询监听.
 *
 * @param onError 错误回调
 * @param activity 分享所在的页面
 */
class AppVersionListener(
    val onError: ((Throwable?) -> Unit)?, val activity: Activity
) : QueryListener<AppVersion>() {

    override fun done(version: AppVersion?, e: BmobException?) {
        if (e == null) runSafelyWithHandlers({
            // The exception is checked, not the version; a null version gives the failure toast.
            val apkUrl = if (version?.android_url.isNullOrEmpty()) version?.path?.fileUrl
            else version?.android_url
            // android_url wins when it is non-empty; otherwise the URL of the attached file is
            // used, and the failure toast shows only when both are empty or absent.
            if (apkUrl.isNullOrEmpty()) Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show()
            else {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "${apkUrl}\n(微信等平台无法打开，需要复制链接到浏览器打开)")
                }
                // The chooser title includes the app_name string resource.
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        "分享${activity.getString(R.string.app_name)}(Apk)"
                    )
                )
            }
        }, { throwable ->
            logError("msg:${throwable}")
            onError?.invoke(throwable)
        }) else {
            // Query errors are logged with their Bmob error code and message; when onError is null
            // the failure is only logged.
            logError("code:${e.errorCode}, msg:${e.message}")
            onError?.invoke(e)
        }
    }
}
