package app.network.interceptor

import android.content.Context
import java.util.concurrent.TimeUnit
import k.e_2
import k.g0
import k.z

/**
 * Replaces the Pragma and Cache-Control headers of every response with a five second cache control.
 */
class CacheControlInterceptor(context: Context) : z {

    public override fun intercept(chain: z.a): g0  {
        val originalResponse: g0 = chain.a(chain.e())

        // Whatever headers the server sent, responses may be reused from cache for at most 5
        // seconds.
        val cacheControl = e_2.a()
                .c(5, TimeUnit.SECONDS)
                .a()
        return originalResponse.V()
                .r("Pragma")
                .r("Cache-Control")
                .j("Cache-Control", cacheControl.toString())
                .c()
    }
}
