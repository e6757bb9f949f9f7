/*
 * Wraps Bmob's callback API in Kotlin extensions: save, update, delete, batch, query, count and
 * cloud-code calls take lambdas, and listener classes in this package forward the SDK's answer to
 * them. Each *Sync variant suspends the caller with suspendCoroutine and resumes it from those
 * same lambdas, so one callback path backs both forms. With throwException false, a failure
 * resumes with an empty value ("", empty list, 0 or null) instead of throwing. Errors become text
 * through getErrorMessage, are shown by showErrorToast, and are mapped by handleRequestError to a
 * page state with a retry click.
 */
package app.bmob.listener

import android.widget.Toast

import app.ads.BaseViewBinding
import app.ui.dialog.ClickAction

import cn.bmob.v3.AsyncCustomEndpoints
import cn.bmob.v3.Bmob
import cn.bmob.v3.BmobBatch
import cn.bmob.v3.BmobObject
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.datatype.BatchResult
import cn.bmob.v3.datatype.BmobDate
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.CountListener
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.QueryListener

import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.MainApplication
import com.elvador.solitaire.model.PageStateModel

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import org.json.JSONObject

//region 错误处理及信息

/**
 * get 当前毫秒级别时间戳
 * equals [BmobDate.getTimeStamp]
 */
fun BmobDate.getTimeMillis() = BmobDate.getTimeStamp(date)

/**
 * check if is net error
 */
fun BmobException.isNetError() = errorCode == 9010 || errorCode == 9016

/**
 * process error toast
 * @receiver Throwable
 */
fun Throwable?.showErrorToast(default: String?) {
    // A Bmob error with an unmapped code falls back to default. If both are null, no toast is
    // shown.
    if (this is BmobException) {
        (this.getErrorMessage() ?: default)?.let {
            // The application context is used, so the toast does not depend on any activity still
            // being alive.
            Toast.makeText(MainApplication.application, it, Toast.LENGTH_SHORT).apply { show() }
        }
    } else if (default != null) {
        // This branch also covers a null receiver, since null is not a BmobException.
        Toast.makeText(MainApplication.application, default, Toast.LENGTH_SHORT).apply { show() }
    }
}

/**
 * auto create or update
 * @receiver BmobObject, onError listener
 * @param success String
 */
fun BmobObject.saveOrUpdate(success: (String) -> Unit, onError: ((Throwable?) -> Unit)? = null) {
    // A null or empty objectId means the object was never stored, so it is created.
    if (objectId.isNullOrEmpty()) {
        save(success, onError)
    } else {
        update(success, onError)
    }
}

/**
 * update
 * @receiver BmobObject, onError listener
 * @param success String
 */
fun BmobObject.update(success: (String) -> Unit, onError: ((Throwable?) -> Unit)? = null) {
    // UpdateCallbackListener is given the object itself along with both lambdas, and the String
    // that success receives comes from that listener.
    update(UpdateCallbackListener(this, success, onError))
}

/**
 * auto create
 * @receiver BmobObject, onError listener
 * @param success String
 */
fun BmobObject.save(success: (String) -> Unit, onError: ((Throwable?) -> Unit)? = null) {
    // Unlike update and delete, the save listener is not handed the object; it only forwards the
    // SDK's answer to success or onError.
    save(SaveCallbackListener(success, onError))
}

/**
 * delete
 * @receiver BmobObject, onError listener
 * @param success String
 */
fun BmobObject.delete(success: (String) -> Unit, onError: ((BmobException?) -> Unit)? = null) {
    // onError is typed with BmobException to match DeleteCallbackListener; a handler written for
    // Throwable? still fits, since a function parameter accepts a wider type.
    delete(DeleteCallbackListener(this, success, onError))
}

/**
 * BBatch update
 * @receiver List of BmobObject, onError listener
 * @param success String
 */
fun List<BmobObject>.updateBMobBatch(
    success: (List<BatchResult>) -> Unit, onError: ((Throwable?) -> Unit)? = null
) {
    // updateBatch queues every object on a fresh BmobBatch and doBatch sends them in one request;
    // the listener hands the BatchResult list to success or the error to onError.
    BmobBatch().updateBatch(this).doBatch(BatchQueryCallbackListener(success, onError))
}

/**
 * BBatch create
 * @receiver List of BmobObject, onError listener
 * @param success List of BatchResult
 */
fun List<BmobObject>.insertBMobBatch(
    success: (List<BatchResult>) -> Unit, onError: ((Throwable?) -> Unit)? = null
) {
    // Same path as updateBMobBatch, but the objects are queued with insertBatch, so they are sent
    // as new rows.
    BmobBatch().insertBatch(this).doBatch(BatchQueryCallbackListener(success, onError))
}

/**
 * update(sync)
 * @receiver BmobObject, onError listener
 * @return String, empty when the request fails and throwException is false
 */
suspend fun BmobObject.updateBMobSync(throwException: Boolean = true): String {
    // The coroutine stays suspended until the listener calls one of the two lambdas. When
    // throwException is true the error must be non-null, because it is unwrapped with !!; with it
    // false, a failed update returns "".
    return suspendCoroutine { continuation ->
        update({ continuation.resume(it) }, { if (throwException) continuation.resumeWithException(it!!) else continuation.resume("") })
    }
}

/**
 * auto create(sync)
 * @receiver  BmobObject, throwException
 * @return  String, empty when the request fails and throwException is false
 */
suspend fun BmobObject.saveBMobSync(throwException: Boolean = true): String {
    // A successful save resumes with the String from save's success lambda, which
    // saveOrUpdateBMobSync then stores as the objectId.
    return suspendCoroutine { continuation ->
        save({ continuation.resume(it) }, { if (throwException) continuation.resumeWithException(it!!) else continuation.resume("") })
    }
}

/**
 * auto create or update(sync)
 * @receiver BmobObject，throwException
 * @return String
 */
suspend fun BmobObject.saveOrUpdateBMobSync(throwException: Boolean = true): String {
    // Example: objectId is null and the save succeeds with "abc", so objectId becomes "abc" and
    // the next call updates. With throwException false and a failed save, "" is stored and the
    // next call saves again.
    return if (objectId.isNullOrEmpty()) {
        // The new objectId is written back so that a second call on the same object updates it
        // instead of creating another record.
        saveBMobSync(throwException).also { objectId = it }
    } else {
        updateBMobSync(throwException)
    }
}

/**
 * BBatch auto create(sync)
 * @receiver List of BmobObject, throwException
 * @return List of BatchResult, empty when the batch fails and throwException is false
 */
suspend fun List<BmobObject>.insertBMobBatchSync(throwException: Boolean = true): List<BatchResult> {
    // suspendCoroutine allows a single resume, so the batch listener must call only one of the two
    // lambdas for each request.
    return suspendCoroutine { continuation ->
        insertBMobBatch({ continuation.resume(it) }, { if (throwException) continuation.resumeWithException(it!!) else continuation.resume(emptyList()) })
    }
}

/**
 * BBatch update(sync)
 * @receiver List of BmobObject, throwException
 * @return List of BatchResult, empty when the batch fails and throwException is false
 */
suspend fun List<BmobObject>.updateBMobBatchSync(throwException: Boolean = true): List<BatchResult> {
    // Same as insertBMobBatchSync but through updateBMobBatch. With throwException false, a failed
    // batch and a batch that answers with no results both give an empty list.
    return suspendCoroutine { continuation ->
        updateBMobBatch({ continuation.resume(it) }, { if (throwException) continuation.resumeWithException(it!!) else continuation.resume(emptyList()) })
    }
}


/**
 * get data
 * @receiver objectId, success listener, onError listener, bmobquery，
 */
inline fun <reified T> Any.queryBMobObject(
    objectId: String, noinline success: T.() -> Unit, noinline onError: ((Throwable?) -> Unit)? = null, noinline condition: (BmobQuery<T>.() -> Unit)? = null
) {
    // The function is inline with a reified T, so the anonymous QueryListener below is generated
    // at each call site with the caller's concrete type.
    val query = BmobQuery<T>()
    // The condition is applied before the request is sent, so its settings are part of this
    // lookup.
    condition?.invoke(query)
    // getObject answers asynchronously. success then runs with the found object as its receiver,
    // so callers use its fields without naming a parameter.
    query.getObject(objectId, object : QueryListener<T>() {
        override fun done(result: T?, e: BmobException?) {
            // A null result without an exception also counts as a failure, and onError then
            // receives null.
            if (e == null && result != null) success(result) else onError?.invoke(e)
        }
    })
}


/**
 * get data by condition
 * @receiver condition, success listener, onError listener
 */
inline fun <reified T> Any.queryBMobCondition(
    noinline condition: BmobQuery<T>.() -> Unit, noinline success: List<T>.() -> Unit, noinline onError: ((Throwable?) -> Unit)? = null
) {
    // Unlike queryBMobObject, the condition here is required, and it is applied to the query
    // before findObjects sends it.
    val query = BmobQuery<T>()
    condition(query)
    // success gets the list as its receiver. onError only runs with the SDK's exception and never
    // with null, because the else branch is taken only when e is non-null.
    query.findObjects(object : FindListener<T>() {
        override fun done(list: List<T>?, e: BmobException?) {
            // A null list without an exception is treated as an empty result.
            if (e == null) success(list.orEmpty()) else onError?.invoke(e)
        }
    })
}

/**
 * set the page state for a failed request, optionally toast it, and let the page state view reload the data on click
 */
@Suppress("unused")
fun handleRequestError(e: Throwable?, baseViewBinding: BaseViewBinding<*>, showToast: Boolean) {
    // Only error codes 9010 and 9016 count as network errors. Every other failure, including
    // non-Bmob throwables and null, shows the data error state.
    if (e is BmobException && e.isNetError()) {
        baseViewBinding.pageState.changeState(PageStateModel.State.NET_UNUSUAL)
        if (showToast) {
            // This uses the exception's own message, not getErrorMessage, and the fixed text only
            // appears when that message is null.
            Toast.makeText(baseViewBinding.targetContext, e.message ?: "网络状态异常，请检查您的网络", Toast.LENGTH_SHORT).apply { show() }
        }
    } else {
        baseViewBinding.pageState.changeState(PageStateModel.State.DATA_UNUSUAL)
        // Non-Bmob throwables change the page state but never show a toast.
        if (showToast && e is BmobException) {
            Toast.makeText(baseViewBinding.targetContext, e.message ?: "数据异常", Toast.LENGTH_SHORT).apply { show() }
        }
    }
    // Retry reloads through the activity when there is one, and otherwise through the fragment. If
    // neither is set, the click does nothing.
    ClickAction.onClick(baseViewBinding.pageState.retryView) {
        val baseActivity = baseViewBinding.getBaseActivity()
        if (baseActivity != null) {
            // DATA_REFRESH is the same state RefreshListener passes on a pull-to-refresh, so a
            // retry reloads the page the same way a pull does.
            baseActivity.getData(IBaseInitialize.DataState.DATA_REFRESH)
        } else {
            baseViewBinding.getBaseFragment()?.getData(IBaseInitialize.DataState.DATA_REFRESH)
        }
    }
}

/**
 * get data by condition(sync)
 * @receiver CoroutineScope, condition, throwException
 * @return List of T
 */
suspend inline fun <reified T> CoroutineScope.queryBMobConditionSync(noinline condition: BmobQuery<T>.() -> Unit, throwException: Boolean = false): List<T> {
    // With throwException false, any query error resumes with an empty list, so callers cannot
    // tell a failure from a query that matched nothing.
    return suspendCoroutine { continuation ->
        this.queryBMobCondition<T>(
            condition,
            success = { continuation.resume(this) },
            onError = { if (throwException) continuation.resumeWithException(it!!) else continuation.resume(arrayListOf()) }
        )
    }
}

/**
 * get data by condition(sync) in a child scope, errors give an empty list
 * @receiver CoroutineScope
 * @return List of T
 */
suspend inline fun <reified T> CoroutineScope.queryBMobConditionSync(noinline condition: (BmobQuery<T>.() -> Unit)): List<T> =
    coroutineScope { queryBMobConditionSync(condition, false) }

/**
 * get data by condition count
 * @receiver condition, success listener, onError listener
 */
inline fun <reified T> Any.countBMobCondition(
    noinline condition: BmobQuery<T>.() -> Unit, noinline success: Int.() -> Unit, noinline onError: ((Throwable?) -> Unit)? = null
) {
    // Inline with a reified T so that T::class.java below can name the concrete class, which count
    // needs in addition to the query.
    val query = BmobQuery<T>()
    condition(query)
    // success gets the count as its receiver; for example, a count of 12 runs success with this ==
    // 12.
    query.count(T::class.java, object : CountListener() {
        override fun done(count: Int?, e: BmobException?) {
            // A null count without an exception is reported as 0.
            if (e == null) success(count ?: 0) else onError?.invoke(e)
        }
    })
}

/**
 * get data by condition count(sync)
 * @receiver CoroutineScope, condition, throwException
 */
suspend inline fun <reified T> CoroutineScope.countBMobConditionSync(noinline condition: BmobQuery<T>.() -> Unit, throwException: Boolean = true): Int {
    // With throwException false, an error resumes with 0, the same value as a real empty count.
    return suspendCoroutine { continuation ->
        this.countBMobCondition<T>(condition, success = { continuation.resume(this) }, onError = { if (throwException) continuation.resumeWithException(it!!) else continuation.resume(0) })
    }
}

/**
 * cloudCode
 * @receiver name, params, success listener, onError listener
 */
@Suppress("unused")
fun Any.bmobCloudCode(
    cloudCodeName: String, params: JSONObject.() -> Unit, success: (String) -> Unit, onError: ((Throwable?) -> Unit)? = null
) {
    // A fresh JSONObject is built for each call, so keys from one call never carry into the next.
    val jsonParams = JSONObject()
    // version_code is put before the params block runs, so the caller's block can overwrite it.
    jsonParams.put("version_code", 1)
    // params runs on the same object, so every key it puts is sent alongside version_code in one
    // request body.
    params.invoke(jsonParams)
    // The endpoint is called by name, and CloudCodeCallbackListener hands the String result to
    // success or the error to onError.
    AsyncCustomEndpoints().callEndpoint(cloudCodeName, jsonParams, CloudCodeCallbackListener(success, onError))
}

/**
 * cloudCode（sync）
 * @receiver CoroutineScope, name, params
 */
@Suppress("unused")
suspend inline fun CoroutineScope.callCloudCodeSync(cloudCodeName: String, noinline params: JSONObject.() -> Unit): String {
    // Errors always resume with an exception here; this function takes no throwException flag.
    return suspendCoroutine { continuation ->
        bmobCloudCode(cloudCodeName, params, { continuation.resume(it) }, { continuation.resumeWithException(it!!) })
    }
}

/**
 * get data by objectId（sync）\nthrowException is false as default
 * @receiver CoroutineScope, objectId, throwException, condition
 * @return T?
 */
suspend inline fun <reified T> CoroutineScope.queryBMobObjectSync(
    objectId: String, throwException: Boolean = false, noinline condition: (BmobQuery<T>.() -> Unit)? = null
): T? {
    // With throwException false, both an error and a missing object resume with null.
    return suspendCoroutine { continuation ->
        this.queryBMobObject<T>(objectId, success = { continuation.resume(this) }, onError = { if (throwException) continuation.resumeWithException(it!!) else continuation.resume(null) }, condition = condition)
    }
}

/**
 * get server time
 */
suspend inline fun CoroutineScope.getServerTimeSync(): Long {
    // The continuation is handed to ServerTimeListener, which resumes it with the server time, or
    // with the device clock when none was returned.
    return suspendCoroutine<Long> { continuation ->
        Bmob.getServerTime(ServerTimeListener(continuation))
    }
}

/**
 * readable text for the known Bmob error codes, null for the others
 */
fun BmobException.getErrorMessage(): String? = when (errorCode) {
    // Codes not listed here, such as 9015, return null so callers can use their own text.
    9001 -> "初始化出错，请退出应用重新初始化"
    9002 -> "解析返回数据出错"
    9003 -> "上传文件出错"
    9004 -> "文件上传失败"
    // The text for 9005 states the 50-item limit on batch operations, which is the limit
    // insertBMobBatch and updateBMobBatch run into.
    9005 -> "批量操作只支持最多50条"
    9006 -> "操作对象为空"
    9007 -> "文件大小超过10M"
    9008 -> "上传文件不存在"
    9009 -> "没有缓存数据"
    // 9010 and 9016 are the two codes isNetError counts as network errors, so handleRequestError
    // shows NET_UNUSUAL for exactly these.
    9010 -> "网络超时"
    9011 -> "用户类不支持批量操作"
    9012 -> "上下文为空"
    9013 -> "格式不正确"
    9014 -> "第三方账号授权失败"
    9016 -> "无网络连接，请检查您的网络"
    9017 -> "第三方登录出错"
    9018 -> "参数不能为空"
    9019 -> "手机号码、邮箱地址或验证码格式不正确"
    else -> null
}
//endregion
