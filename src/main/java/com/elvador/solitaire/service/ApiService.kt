/*
 * Runs an asynchronous OkHttp request from a caller-supplied builder lambda and parses the JSON
 * body with Gson into the reified type. It then delivers the result on the main thread inside the
 * owner's lifecycle scope. Network errors and parse failures reach onFailed on OkHttp's callback
 * thread, not the main thread.
 */
package com.elvador.solitaire.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Description: 封装的okHttp请求工具
 */
object ApiService {
    /**
     * 请求失败
     */
    const val defaultRequestErrorToast: String = "数据异常"

    /**
     * 网络异常
     */
    const val netWorkErrorToast: String = "网络状态异常，请检查您的网络"

    /**
     * okhttp3 的封装
     * @param lifecycleOwner 生命周期管理
     * @param requestBuilder 继承请求对象[Request.Builder]
     * @param onSuccess 请求成功,请求回调，调用将切换到主线程
     * @param onFailed 请求失败
     */
    inline fun <reified T> okHttpRequest(
        lifecycleOwner: LifecycleOwner,
        requestBuilder: Request.Builder.() -> Unit,
        noinline onSuccess: (T) -> Unit,
        noinline onFailed: (Throwable) -> Unit,
    ) {
        // A new client is built for every request.
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        val request = Request.Builder().apply(requestBuilder).build()

        okHttpClientBuilder.build().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFailed(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // When the body is null, neither onSuccess nor onFailed is called.
                response.body?.string()?.run {
                    // Parse the body into the requested type; parse errors and an empty body (no bean)
                    // go to onFailed
                    val bean: T = try {
                        Gson().fromJson(this, T::class.java)!!
                    } catch (e: Exception) {
                        onFailed(e)
                        // This return exits onResponse, so onSuccess is never scheduled after a
                        // parse failure.
                        return
                    }
                    // If the owner's lifecycle scope is already cancelled, this launch does not
                    // run and onSuccess is skipped.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        onSuccess(bean)
                    }
                }
            }
        })

    }

}
