/*
 * Builds the app-wide network and storage graph. The header Interceptor feeds the OkHttpClient,
 * which goes with the base URL into Retrofit. Retrofit creates ApiService, and that service backs
 * GlobalRepository. The two SignalR helpers share one DatastoreRepository with the rest of the
 * app. Most providers are @Singleton, so one client, one Retrofit instance and one repository are
 * reused for the life of the component. The base URL is the exception: it is unscoped and is
 * recomputed by getBaseUrl() each time it is needed.
 */
package com.dradera.ampersand.di

import android.content.Context
import android.net.ConnectivityManager
import com.dradera.ampersand.data.network.ApiService
import com.dradera.ampersand.repositories.DatastoreRepository
import com.dradera.ampersand.repositories.GlobalRepository
import com.dradera.ampersand.utils.getBaseUrl
import com.dradera.ampersand.utils.NetworkMonitorUtil
import com.dradera.ampersand.utils.signalr.SignalRLiveUtil
import com.dradera.ampersand.utils.signalr.SignalRUtil
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object AppModule {

    @Provides
    @Singleton
    fun provideInternetConnection(@ApplicationContext context: Context): NetworkMonitorUtil {
        // The `as` cast requires the system service lookup to return a ConnectivityManager.
        return NetworkMonitorUtil(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    }

    @Provides
    fun provideBaseUrl() = getBaseUrl()

    @Provides
    @Singleton
    fun provideOkHttpClient(
        chuckerInterceptor: ChuckerInterceptor,
        headerInterceptor: Interceptor
    ) = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .build()

    /**
     * This Gson uses the given pattern for Date fields and parses leniently. Retrofit consults
     * converter factories in the order they are added.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, BASE_URL: String): Retrofit =
        Retrofit.Builder().addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat("MMM dd, yyyy HH:mm:ss")
                    .setLenient()
                    .create()
            )
        ).addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideChuckInterceptor(@ApplicationContext context: Context) = ChuckerInterceptor(context)

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideGlobalRepository(
        apiService: ApiService
    ) =
        GlobalRepository(apiService)

    @Provides
    @Singleton
    fun provideDataStoreRepository(@ApplicationContext context: Context) = DatastoreRepository(context)

    /**
     * A separate default Gson, so it has neither the date pattern nor the lenient setting of the
     * Retrofit converter.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * This helper and the live one below receive the same singleton DatastoreRepository.
     */
    @Provides
    @Singleton
    fun provideSignalRUtil(
        @ApplicationContext context: Context,
        datastoreRepository: DatastoreRepository
    ) = SignalRUtil(context, datastoreRepository)

    @Provides
    @Singleton
    fun provideSignalRLiveUtil(
        @ApplicationContext context: Context,
        datastoreRepository: DatastoreRepository
    ) = SignalRLiveUtil(context, datastoreRepository)

    /**
     * This is the only unqualified Interceptor binding, so it is what provideOkHttpClient
     * receives.
     */
    @Provides
    @Singleton
    fun provideApplicationJsonInterceptor(): Interceptor {
        return Interceptor { chain ->
            val builder = chain.request().newBuilder()
            // addHeader appends a value, so a Content-Type already set on the request is kept
            // alongside this one.
            builder.addHeader("Content-Type", "application/json")
            chain.proceed(builder.build())
        }
    }
}
