/*
 * Holds app-wide data in memory for the screens: the init info lists, the last loaded coupons and
 * the fixed guide dialogue. fetchAppInitInfo starts an asynchronous Bmob read and calls done
 * whatever the outcome. loadTickets suspends until the coupon request answers and then replaces
 * the cached coupons. The lists are plain mutable lists without locking, and the getters hand out
 * the live lists.
 */
package app.coupon.net

import androidx.lifecycle.LifecycleOwner
import cn.bmob.v3.BmobQuery
import com.elvador.solitaire.bean.AppInitInfoBean
import com.elvador.solitaire.viewmodel.ItemTicketInfoModel
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.suspendCoroutine

/**
 * 应用数据缓存：the app init info (credits scale, withdrawal amounts, bulletins) read from Bmob,
 * the Taobao coupons read from the coupon search service, and the rule-help chat lines.
 */
object TicketRepository {

    /**
     * objectId of the one row of the Bmob table AppInitInfoBean (the stand-in's seed,
     * stubs/bmob-data.json, holds it under this id).
     */
    private const val APP_INIT_INFO_ID = "c1a5e0b7d2"

    /**
     * 优惠券搜索服务的地址 (answers {"result_list": [...]}, see CouponSearchCallback). The only place
     * it is kept; the system property "coupon.service.url" points it elsewhere. The service's real
     * address appears nowhere in the app, so by default it is the local stand-in (stubs/localapi).
     */
    var couponServiceUrl: String =
        System.getProperty("coupon.service.url") ?: "http://127.0.0.1:8089/coupon/search"

    /**
     * Built on first use and then shared by every loadTickets call, so OkHttp's connection pool is
     * reused across loads.
     */
    private val httpClient by lazy { OkHttpClient() }

    /**
     * 提现金额列表 (AppInitInfoBean.amounts), filled by fetchAppInitInfo.
     */
    val doubleList: MutableList<Double> = mutableListOf()

    /**
     * 公告 (AppInitInfoBean.bulletins), filled by fetchAppInitInfo.
     */
    private val bulletinList: MutableList<String> = mutableListOf()

    /**
     * 淘宝优惠券, replaced by every successful loadTickets.
     */
    private val tickets: MutableList<ItemTicketInfoModel> = mutableListOf()

    /**
     * 玩法引导的对话：first is the text, second is true for the guide's lines (left-hand rows) and
     * false for the reader's questions (right-hand rows).
     */
    val chatInfoArray: Array<Pair<String, Boolean>> = arrayOf(
        "这里是做什么的？" to false,
        "这里是故事接龙：一个故事由大家一章一章接着写下去。" to true,
        "怎么看故事？" to false,
        "在广场挑一个故事就能阅读，每个故事的前20章可以直接看，之后的章节用积分或看视频解锁。" to true,
        "怎么参与创作？" to false,
        "故事在创作期时，读到最新一章就可以写下一章；每添加一篇创作需要5积分，积分不够也可以看视频添加。" to true,
        "写好的章节怎么变成正文？" to false,
        "创作期结束后进入评选期，大家在测评里给候选章节打分，评选期每人只能给一篇创作评分。" to true,
        "积分从哪里来？" to false,
        "首页-我的-活动列表里每日签到、看视频都能获得积分。" to true,
        "可以自己开一个新故事吗？" to false,
        "可以，在创作页使用创建机会发起新故事，审核通过后就会出现在广场。" to true,
    )

    /**
     * Returns the live list, not a copy, so a caller sees any later change to it.
     */
    fun getStringList(): MutableList<String> = bulletinList

    /**
     * The mutable list is returned under a read-only type, so the caller's view follows each clear
     * and addAll in loadTickets.
     */
    fun getTickets(): List<ItemTicketInfoModel> = tickets

    /**
     * 读取应用初始化信息. done runs once the query has answered, also on failure (the cached values
     * stay as they were), so the first-launch guide and the splash ad are never held up.
     */
    fun fetchAppInitInfo(done: () -> Unit) {
        // Both callbacks run done, so the caller cannot tell from done alone whether the read
        // succeeded.
        BmobQuery<AppInitInfoBean>().getObject(
            APP_INIT_INFO_ID,
            AppInitListener({ done() }, { done() })
        )
    }

    /**
     * 读取淘宝优惠券 from the coupon search service and keeps them for getTickets. A network or
     * parse error is thrown to the caller.
     */
    suspend fun loadTickets(owner: LifecycleOwner): MutableList<ItemTicketInfoModel> {
        // The coroutine waits here until CouponSearchCallback resumes it with the parsed list or
        // with an exception.
        val items = suspendCoroutine<MutableList<ItemTicketInfoModel>> { continuation ->
            val request = Request.Builder().url(couponServiceUrl).build()
            httpClient.newCall(request)
                .enqueue(CouponSearchCallback(owner, continuation, continuation, mutableListOf()))
        }
        // The cache is replaced only after a successful load. If the request throws, these lines
        // never run and the old coupons stay.
        tickets.clear()
        tickets.addAll(items)
        // The caller gets the items instance itself, while tickets holds the same elements in its
        // own list.
        return items
    }
}
