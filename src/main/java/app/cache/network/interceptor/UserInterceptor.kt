/*
 * An OkHttp interceptor that reads the token from UserManager on every request, so a change of
 * signed-in user applies to the next call without rebuilding the client.
 */
package app.cache.network.interceptor

import android.content.Context
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's auth key with every request, when there is one.
 */
class UserInterceptor(context: Context, private val userManager: UserManager,
                      private val preferenceHandler: PreferenceHandler) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authKey = userManager.authToken
        // Null and empty tokens both send the original request as it is.
        if (authKey.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header("auth_key", authKey).build())
    }
}
