/*
 * Supplies app-wide configuration to the Hilt singleton graph: a function that reads the stored
 * user token on demand, and a fixed app version name.
 */
package md.netinfo.adminapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dto.CountryProvider
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ConfigModule {

    @Named("USER_TOKEN")
    @Provides
    fun provideUserToken(@ApplicationContext context: Context): () -> String? {
        // A lambda is returned instead of the token itself, so every call reads the token again
        // rather than reusing one captured at injection time.
        return { context.readUserToken() }
    }

    @Named("APP_VERSION_NAME")
    @Provides
    @Singleton
    fun provideAppVersionName(): String {
        return "3.4.1.27"
    }

    private fun Context.readUserToken(): String? = CountryProvider.getToken(this)
}
