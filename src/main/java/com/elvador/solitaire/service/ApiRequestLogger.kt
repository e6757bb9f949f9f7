/*
 * Forwards each OkHttp logging-interceptor message to the debug log, adding a fixed okhttp prefix.
 */
package com.elvador.solitaire.service

import app.binding.logDebug
import okhttp3.logging.HttpLoggingInterceptor

class ApiRequestLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logDebug(message, prefix = "okhttp/ApiRequest.kt:")
    }

}
