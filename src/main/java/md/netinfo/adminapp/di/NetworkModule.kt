/*
 * Builds the singleton networking stack that the other modules inject. It holds a base address,
 * one OkHttpClient that stamps headers on every request and logs it, one Retrofit over that
 * client, and the API interfaces created from it. Every service shares the client, so headers and
 * logging are the same for all calls.
 */
package md.netinfo.adminapp.di

import android.content.Context
import config.AppConfig
import config.CountryStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dto.CountryProvider
import javax.inject.Named
import javax.inject.Singleton
import md.netinfo.adminapp.BuildConfig
import md.netinfo.adminapp.data.repository.location.LocationApi
import network.api.MobileApi
import network.api.RecorderApi
import network.api.TaltelorApi
import network.api.TournamentApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The server's address, the HTTP client and the Retrofit services. The address is the one setting
 * BASE_URL (a system property), with DEFAULT_BASE_URL when it is not set.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Used when the BASE_URL system property is absent; any replacement must end with "/", or
     * Retrofit.Builder.baseUrl throws.
     */
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    @Named("BASE_URL")
    @Provides
    @Singleton
    fun provideBaseUrl(): String = System.getProperty("BASE_URL") ?: DEFAULT_BASE_URL

    @Named("DEBUG")
    @Provides
    @Singleton
    fun provideFlag(): Boolean = BuildConfig.DEBUG

    @Provides
    @Singleton
    fun provideCountryStore(): CountryStore = CountryStore

    /**
     * Read once: as a singleton, the token is fixed at first injection, and a later login is not
     * reflected here.
     */
    @Named("TOKEN")
    @Provides
    @Singleton
    fun provideUserToken(@ApplicationContext context: Context): String =
        CountryProvider.getToken(context) ?: ""

    /**
     * BASIC logs only the request and response lines, with no headers or bodies.
     */
    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideNamedConfig(@Named("APP_VERSION_NAME") versionName: String): AppConfig = AppConfig(versionName)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptor: HttpLoggingInterceptor,
        store: CountryStore,
        provideAppVersion: AppConfig
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder().header("APP-VERSION", provideAppVersion.versionName)
            // The country is read on each request, so a change in CountryStore applies to the next
            // call; with none set, the header is left off.
            store.country?.let { request.header("COUNTRY", it) }
            chain.proceed(request.build())
        }
        .addInterceptor(interceptor)
        .build()

    /**
     * Scalars is registered before Gson, and Retrofit tries converters in order, so String replies
     * and String parts stay plain text while everything else goes to Gson. Paths beginning with
     * "/" replace any path in the base URL, keeping only its scheme, host and port.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@Named("BASE_URL") baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideMobileApi(retrofit: Retrofit): MobileApi = retrofit.create(MobileApi::class.java)

    @Provides
    @Singleton
    fun provideTournamentApi(retrofit: Retrofit): TournamentApi = retrofit.create(TournamentApi::class.java)

    @Provides
    @Singleton
    fun provideRecorderApi(retrofit: Retrofit): RecorderApi = retrofit.create(RecorderApi::class.java)

    @Provides
    @Singleton
    fun provideTaltelorApi(retrofit: Retrofit): TaltelorApi = retrofit.create(TaltelorApi::class.java)

    @Provides
    @Singleton
    fun provideLocationApi(retrofit: Retrofit): LocationApi = retrofit.create(LocationApi::class.java)
}
