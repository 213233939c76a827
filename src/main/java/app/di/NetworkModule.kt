/*
 * Builds the OkHttp client and the Retrofit service for the Toblerone API. createTobleroneService
 * calls createOkHttpClient, so each service gets a new client with its own cache, 50-second
 * timeouts and interceptor chain. Network traffic goes through the user and context interceptors,
 * then CacheControlInterceptor, and Retrofit passes results back on the main thread.
 */
package app.di

import android.app.Application
import android.content.pm.ApplicationInfo
import app.cache.config.CacheConfig
import app.cache.network.interceptor.ContextInterceptor
import app.cache.network.interceptor.UserInterceptor
import app.network.interceptor.CacheControlInterceptor
import app.network.service.TobleroneService
import com.talrinia.common.UserManager
import com.talrinia.common.preference.PreferenceHandler
import com.talrinia.common.util.Configuration
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

 class NetworkModule {

     fun createOkHttpClient(context: Application, userManager: UserManager,
                                 preferenceHandler: PreferenceHandler): OkHttpClient {

         // Responses are cached in an "http" folder under the app cache directory, up to
         // CacheConfig's 15 MiB.
         val cacheDirectory = File(context.getCacheDir(), "http")
         val cache = Cache(cacheDirectory, CacheConfig.getCacheSize())

         return OkHttpClient().newBuilder()
                 .connectTimeout(CacheConfig.getTimeoutSeconds(), TimeUnit.SECONDS)
                 .readTimeout(CacheConfig.getTimeoutSeconds(), TimeUnit.SECONDS)
                 .writeTimeout(CacheConfig.getTimeoutSeconds(), TimeUnit.SECONDS)
                 .addNetworkInterceptor(CacheControlInterceptor(context))
                 .cache(cache)
                 .also { builder ->
                     if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                         val loggingInterceptor = HttpLoggingInterceptor()
                         loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                         builder.addInterceptor(loggingInterceptor)
                     }
                 }
                 .addInterceptor(UserInterceptor(context, userManager, preferenceHandler))
                 .addInterceptor(ContextInterceptor(context))
                 .build()
     }

     fun createTobleroneService(context: Application, userManager: UserManager,
                                     preferenceHandler: PreferenceHandler): TobleroneService {
         // The callback executor posts each Retrofit callback to the main looper, so enqueued
         // calls answer on the UI thread.
         return Retrofit.Builder()
                 .baseUrl(Configuration.BASE_URL_TOBLERONE)
                 .callbackExecutor(android.os.Handler(android.os.Looper.getMainLooper())::post) // as Retrofit answers on Android
                 .client(createOkHttpClient(context, userManager, preferenceHandler))
                 .addConverterFactory(GsonConverterFactory.create())
                 .build()
                 .create(TobleroneService::class.java)
     }
}
