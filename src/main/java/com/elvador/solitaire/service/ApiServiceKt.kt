/*
 * Extension helpers that turn a JSONObject or a map into a request body with a UTF-8 JSON media
 * type.
 */
@file:JvmName("ApiServiceKt")

package com.elvador.solitaire.service

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Description: Json字符串包装,JSONParams封装
 */
fun JSONObject.toJsonBody(): RequestBody {
    return this.toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}

/**
 * Description: Json Map包装
 */
fun Map<String, Any>.toJsonBody(): RequestBody {
    // Each entry is copied into a new JSONObject, which is then serialized by the JSONObject
    // overload.
    return JSONObject().run {
        forEach {
            put(it.key, it.value)
        }
        toJsonBody()
    }
}
