/*
 * Builds the AppApi service on Retrofit and the OkHttp client beneath it. createServer calls
 * createClient, so every request passes through three interceptors: body-level logging, then
 * YYInterceptor, then StatusInterceptor. Logged lines go to Logger under the tag HLI.
 */
package app.api

import app.api.interceptor.StatusInterceptor
import app.api.interceptor.YYInterceptor
import app.util.Logger

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    fun createServer(): AppApi {
        // Retrofit subscribes every AppApi call on the scheduler from Schedulers.io(). The server
        // comes from the setting app.api.base when it is set (see YYInterceptor).
        return Retrofit.Builder()
            .client(createClient())
            .baseUrl(System.getProperty(YYInterceptor.BASE_URL_PROPERTY) ?: "https://api.example/appapi/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(AppApi::class.java)
    }

    /**
     * Interceptors run in the order they are added, so logging sees each request before
     * YYInterceptor and StatusInterceptor run. Connect, read and write each wait up to 20 seconds.
     */
    fun createClient(): okhttp3.OkHttpClient {
        val logging = HttpLoggingInterceptor {
            log(it)
        }

        // BODY level logs headers and full request and response bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY


        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .writeTimeout(20000, TimeUnit.MILLISECONDS)
            .addInterceptor(YYInterceptor())
            .addInterceptor(StatusInterceptor())
            .build()
    }

    private fun log(msg: String){
        Logger.log("HLI", msg)
    }
}
