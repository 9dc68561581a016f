// Stand-in for drake Net BodyRequest: a POST request with a body, or with form fields.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BodyRequest : BaseRequest() {
    var body: RequestBody? = null
        @JvmName("setRequestBody") set

    private var form: FormBody.Builder? = null

    fun setBody(body: RequestBody?) {
        this.body = body
    }

    /** Adds a form field; the form is sent when no body is set. */
    fun param(name: String, value: String?) {
        if (value == null) return
        (form ?: FormBody.Builder().also { form = it }).add(name, value)
    }

    override fun buildRequest(): Request =
        okHttpRequest.method("POST", body ?: form?.build() ?: ByteArray(0).toRequestBody()).build()
}
