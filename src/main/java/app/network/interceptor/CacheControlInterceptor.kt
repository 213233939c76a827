/*
 * Rewrites every network response so that it is cacheable for five seconds, whatever caching the
 * server asked for.
 */
package app.network.interceptor

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Replaces the Pragma and Cache-Control headers of every response with a five second cache control.
 */
class CacheControlInterceptor(context: Context) : Interceptor {

    public override fun intercept(chain: Interceptor.Chain): Response  {
        val originalResponse: Response = chain.proceed(chain.request())

        val cacheControl = CacheControl.Builder()
                .maxAge(5, TimeUnit.SECONDS)
                .build()
        return originalResponse.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl.toString())
                .build()
    }
}
