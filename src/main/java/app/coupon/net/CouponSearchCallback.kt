/*
 * Bridges an OkHttp coupon search call into coroutine continuations. A network failure resumes
 * failureContinuation with the IOException. A response body is parsed inside
 * launchSafelyWithHandlers on lifecycleOwner. Each result_list entry becomes an
 * ItemTicketInfoModel appended to the caller's items list, and that list then resumes
 * successContinuation. Parse errors go to failureContinuation.
 */
package app.coupon.net

import androidx.lifecycle.LifecycleOwner

import app.bmob.listener.Utils
import app.bmob.listener.launchSafelyWithHandlers

import cn.bmob.v3.helper.GsonUtil

import com.elvador.solitaire.viewmodel.ItemTicketInfoModel

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class CouponSearchCallback(
    private val lifecycleOwner: LifecycleOwner,
    private val failureContinuation: Continuation<MutableList<ItemTicketInfoModel>>,
    private val successContinuation: Continuation<MutableList<ItemTicketInfoModel>>,
    private val items: MutableList<ItemTicketInfoModel>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        failureContinuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // string() reads the whole body once, and all parsing below works on that text.
        response.body?.string()?.let { text ->
            // Converts the response text into the requested bean type
            val instance: Any = String::class.java.newInstance()
            // String's no-arg constructor gives a String, so only the first branch matches and
            // json is the raw text.
            val json: String = when (instance) {
                is String -> text
                is JSONObject -> JSONObject(text) as String
                is JSONArray -> JSONArray(text) as String
                else -> GsonUtil.toObject(text, String::class.java) as String
            }
            lifecycleOwner.launchSafelyWithHandlers({
                val data = JSONObject(json)
                // A missing result_list makes getJSONArray throw, and the error handler turns that
                // into a failure resume.
                val array = data.getJSONArray("result_list")
                val length = array.length()
                var i = 0
                while (i < length) {
                    val obj = array.getJSONObject(i)
                    // The opt reads fall back to empty strings and zeros, so a field missing from
                    // one entry doesn't fail the whole list.
                    val couponShareUrl = obj.optString("coupon_share_url", "")
                    val pictUrl = with(Utils) { obj.optString("pict_url", "").toThumbnailUrl() }
                    val title = obj.optString("title", "")
                    val couponAmount = obj.optDouble("coupon_amount", 0.0)
                    val zkFinalPrice = obj.optDouble("zk_final_price", 0.0)
                    val reservePrice = obj.optDouble("reserve_price", 0.0)
                    val volume = obj.optLong("volume", 0)
                    val shopTitle = obj.optString("shop_title", "")
                    // A user_type of 1 maps to TMALL. Any other value, including a missing field
                    // read as 0, maps to TAOBAO.
                    val shopType = if (obj.optLong("user_type", 0) == 1L) ItemTicketInfoModel.ShopType.TMALL else ItemTicketInfoModel.ShopType.TAOBAO
                    val model = ItemTicketInfoModel(couponShareUrl, pictUrl, title, couponAmount, zkFinalPrice, reservePrice, volume, shopTitle, shopType)
                    // Models are appended to the caller's list, so any entries already in it stay
                    // ahead of these results.
                    items.add(model)
                    i++
                }
                successContinuation.resume(items)
            }, {
                failureContinuation.resumeWithException(it)
            })
        }
    }
}
