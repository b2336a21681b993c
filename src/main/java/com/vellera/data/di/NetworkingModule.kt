/*
 * Koin module that builds the HTTP stack: a logging interceptor and a HeaderInterceptor feed one
 * OkHttpClient, Retrofit wraps it with ServerSetting.baseUrl and Gson, and Retrofit then creates
 * the VelleRaApi proxy.
 */
package com.vellera.data.di

import com.vellera.data.networking.ServerSetting
import com.vellera.data.networking.HeaderInterceptor
import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.ResponseHandler
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * With override = true, these definitions may replace earlier ones for the same types.
 */
val networkingModule = module(override = true) {

    factory { provideOkHttpClient(get(), get()) }

    factory { provideVelleRaApi(get()) }

    factory { provideLoggingInterceptor() }

    // Retrofit is a single, so every VelleRaApi from the factory shares the one OkHttpClient built
    // for it.
    single { provideRetrofit(get()) }

    // A single, so every OkHttpClient built here shares the same HeaderInterceptor instance.
    single { HeaderInterceptor(get()) }

    factory { ResponseHandler() }
}

/**
 * ServerSetting.baseUrl is read only when this singleton is first built, so later changes to it do
 * not reach Retrofit.
 */
fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
            .baseUrl(ServerSetting.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}

fun provideOkHttpClient(loggingInterceptor: HttpLoggingInterceptor,
                        interceptor: HeaderInterceptor): OkHttpClient {
    // Interceptors run in the order added, so logging sees each request before HeaderInterceptor
    // handles it.
    return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(interceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
}

fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    val loggingInterceptor = HttpLoggingInterceptor()
    // BASIC logs only request and response lines, never bodies.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
    return loggingInterceptor
}

/**
 * Each resolution makes a new proxy, but all of them share the singleton Retrofit.
 */
fun provideVelleRaApi(retrofit: Retrofit): VelleRaApi {
    return retrofit.create(VelleRaApi::class.java)
}
