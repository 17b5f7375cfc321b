/*
 * Wraps Retrofit calls so that failures arrive as ApiError. The factory claims every parameterized
 * Call return type and returns a call that forwards to the real one. On enqueue, a non-2xx answer
 * becomes an ApiError carrying its status. Any other throwable becomes an ApiError with code 0,
 * unless it already is one. execute throws on a non-2xx answer.
 */
package app.network

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A failed call: [code] is the HTTP status, or 0 when no answer came (no connection, unreadable body). */
class ApiError(val code: Int, message: String?, cause: Throwable? = null) : IOException(message, cause)

/**
 * Adapts `Call<T>` (what suspend functions use) so that every failure, a non-2xx answer included,
 * reaches the caller as an [ApiError] with its HTTP code.
 */
class ErrorCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for any other return type.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<AdConfig> this is AdConfig, the type the converter must produce.
        val responseType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Call<Any>> {
            override fun responseType() = responseType
            override fun adapt(call: Call<Any>): Call<Any> = ErrorCall(call)
        }
    }

    private class ErrorCall<T>(private val delegate: Call<T>) : Call<T> {
        override fun enqueue(callback: Callback<T>) = delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) callback.onResponse(this@ErrorCall, response)
                else callback.onFailure(this@ErrorCall, error(response))
            }

            // An ApiError made further down keeps its code. Anything else, such as a timeout, gets
            // code 0 and is kept as the cause.
            override fun onFailure(call: Call<T>, t: Throwable) =
                callback.onFailure(this@ErrorCall, t as? ApiError ?: ApiError(0, t.message, t))
        })

        override fun execute(): Response<T> = delegate.execute().also { if (!it.isSuccessful) throw error(it) }
        /**
         * The clone is wrapped too, so a retried call keeps the same error mapping.
         */
        override fun clone(): Call<T> = ErrorCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()

        private fun error(response: Response<T>) = ApiError(response.code(), "HTTP ${response.code()} ${response.message()}")
    }
}
