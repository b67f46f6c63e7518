package md.netinfo.adminapp.di

import S3.getUserToken
import U2.ApplicationContext
import X2.HiltInstallModule
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import r3.Named
import r3.Singleton

@Module
@InstallIn(HiltInstallModule::class)
object ConfigModule {

    @Named("USER_TOKEN")
    @Provides
    fun provideUserToken(@ApplicationContext context: Context): () -> String? {
        // A lambda rather than a value, so each call reads the token stored at that moment, not at
        // injection time.
        return { context.readUserToken() }
    }

    @Named("APP_VERSION_NAME")
    @Provides
    @Singleton
    fun provideAppVersionName(): String {
        return "3.4.1.27"
    }

    private fun Context.readUserToken(): String? = getUserToken()
}
