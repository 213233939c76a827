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
import k.c0
import k.d_2
import retrofit2.t

 class NetworkModule {

     fun createOkHttpClient(context: Application, userManager: UserManager,
                                 preferenceHandler: PreferenceHandler): c0 {

         // The cache lives in an "http" subfolder of the app's cache directory and is sized by
         // CacheConfig.getCacheSize(), which is 15 MiB.
         val cacheDirectory = File(context.getCacheDir(), "http")
         val cache = d_2(cacheDirectory, CacheConfig.getCacheSize())

         // All three timeout settings use CacheConfig.getTimeoutSeconds(), so each is 50 seconds.
         return c0().D()
                 .f(CacheConfig.getTimeoutSeconds(), TimeUnit.SECONDS)
                 .O(CacheConfig.getTimeoutSeconds(), TimeUnit.SECONDS)
                 .R(CacheConfig.getTimeoutSeconds(), TimeUnit.SECONDS)
                 .b(CacheControlInterceptor(context))
                 .d(cache)
                 .also { builder ->
                     if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                         // This interceptor is added only when FLAG_DEBUGGABLE is set in
                         // applicationInfo.flags.
                         val loggingInterceptor = k.l0.a()
                         loggingInterceptor.c(k.l0.a.a_2.BODY)
                         builder.a(loggingInterceptor)
                     }
                 }
                 .a(UserInterceptor(context, userManager, preferenceHandler))
                 .a(ContextInterceptor(context))
                 .c()
     }

     fun createTobleroneService(context: Application, userManager: UserManager,
                                     preferenceHandler: PreferenceHandler): TobleroneService {
         // Calls createOkHttpClient afresh each time, so every service built here gets its own
         // client.
         return t.b()
                 .b(Configuration.BASE_URL_TOBLERONE)
                 .f(createOkHttpClient(context, userManager, preferenceHandler))
                 .a(retrofit2.y.a.a.a())
                 .d()
                 .b(TobleroneService::class.java)
     }
}
