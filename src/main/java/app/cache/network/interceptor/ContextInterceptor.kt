/*
 * An OkHttp interceptor that adds two headers to a copy of each request and hands that copy to the
 * next link in the chain.
 */
package app.cache.network.interceptor

import android.content.Context
import com.talrinia.common.util.Configuration
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app and its version on every request.
 */
class ContextInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any same-named header already present rather than adding a second.
        return chain.proceed(chain.request().newBuilder()
                .header("X-App-Package", context.packageName)
                .header("X-App-Version", Configuration.VERSION_NAME)
                .build())
    }
}
