/*
 * Receives the Taobao trade SDK's init result and only writes it to the log, with the code and
 * message on failure.
 */
package app.common.main.base

import app.binding.logDebug
import app.binding.logError
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback

/**
 * 淘宝（百川）SDK 初始化结果。Only logged: the coupon links fall back to the SDK's download/web
 * page when the SDK is not ready.
 */
class AlibcInitCallback : AlibcTradeInitCallback {
    override fun onSuccess() {
        logDebug("AlibcTradeSDK init success")
    }

    override fun onFailure(code: Int, msg: String?) {
        logError("code:$code, msg:$msg")
    }
}
