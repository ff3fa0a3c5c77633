/*
 * Supplies the network objects Hilt injects app-wide. The base URL, Gson converter and logging
 * interceptor feed one OkHttpClient and one Retrofit, which creates the ApiService that
 * ApiReqHelper wraps. Retrofit, OkHttpClient and ApiService are singletons, so all requests share
 * one client; the other providers run again for each injection. Any unqualified String injected
 * from this component gets the base URL, which Retrofit requires to end in '/'. Unless
 * api.base.url is set, LoginApp.appContext must be ready when Retrofit is first built.
 */
package com.evnovik.bsoftagri.di

import android.os.Handler
import android.os.Looper
import com.evnovik.bsoftagri.app.LoginApp
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.ApiReqHelper
import com.evnovik.bsoftagri.webapi.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Properties
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** The web API's address: the system property api.base.url, else base_url in assets/api.properties. */
    @Provides
    fun providesBaseUrl(): String = System.getProperty("api.base.url")
        ?: Properties().apply { LoginApp.appContext.assets.open("api.properties").use { load(it) } }
            .getProperty("base_url")

    @Provides
    fun providesConverterFactory(): Converter.Factory = GsonConverterFactory.create()

    /**
     * BASIC logs one line per request and per response (method, URL, status, time and size) but no
     * headers or bodies.
     */
    @Provides
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun providesOkhttpClient(interceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    /** Callbacks run on the main thread, where NetCallback sets LiveData values. */
    @Provides
    @Singleton
    fun providesRetrofit(baseUrl: String, converterFactory: Converter.Factory, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()

    /**
     * create returns a proxy that builds a new Call each time an ApiService method is invoked.
     */
    @Provides
    @Singleton
    fun providesRetrofitService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    fun providesApiReqHelper(apiService: ApiService, preferences: Preferences): ApiReqHelper =
        ApiReqHelper(apiService, preferences)
}
