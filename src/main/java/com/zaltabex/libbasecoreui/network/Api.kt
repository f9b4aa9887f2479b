/*
 * Sends GET and POST requests to the backend through one OkHttp client and returns the reply
 * parsed as JSON. Both build the URL from AppConfigInfo.baseUrl() plus a path and share call(),
 * which runs the blocking request on the IO dispatcher and turns a non-2xx reply into an
 * ApiException carrying the reply's msg.
 */
package com.zaltabex.libbasecoreui.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** A refusal from the backend, with its message. */
class ApiException(message: String) : Exception(message)

/** The app's client of its backend; the base address is read from AppConfigInfo at each request. */
object Api {
    val gson = Gson()
    private val client = OkHttpClient()

    suspend fun get(path: String, vararg query: Pair<String, Any?>): JsonElement {
        val url = (AppConfigInfo.baseUrl() + path).toHttpUrl().newBuilder().apply {
            // Each pair becomes an encoded query parameter; e.g. "user_id" to 7 gives ?user_id=7.
            query.forEach { (name, value) -> addQueryParameter(name, value?.toString()) }
        }.build()
        return call(Request.Builder().url(url).build())
    }

    suspend fun post(path: String, vararg body: Pair<String, Any?>): JsonElement {
        // The pairs become one JSON object; with a repeated name toMap keeps the last, e.g. ("a"
        // to 1, "a" to 2) sends {"a":2}.
        val json = gson.toJson(body.toMap()).toRequestBody("application/json; charset=utf-8".toMediaType())
        return call(Request.Builder().url(AppConfigInfo.baseUrl() + path).post(json).build())
    }

    private suspend fun call(request: Request): JsonElement = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            val answer = JsonParser.parseString(response.body!!.string())
            if (!response.isSuccessful) throw ApiException(answer.asJsonObject.get("msg").asString)
            answer
        }
    }
}
