package md.netinfo.adminapp.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.Provides;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import androidx.annotation.NonNull;

import dagger.hilt.components.SingletonComponent;

/**
 * Dependency injection module that provides commonly used date/time formatters.
 * These formatters are provided as singletons.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DateFormatModule {

    /**
     * Shared module object; the hand-written factories reach the provider methods through this
     * field. The constructor is public so that the component can create the module itself.
     */
    @NonNull
    public static final DateFormatModule INSTANCE = new DateFormatModule();

    public DateFormatModule() {
    }

    /**
     * Creates a SimpleDateFormat instance for date formatting.
     * Formats dates in "yyyy-MM-dd" format.
     *
     * @return SimpleDateFormat instance for date formatting
     */
    @Provides
    @Named("SIMPLE_DATE_FORMAT")
    @Singleton
    @NonNull
    public SimpleDateFormat createDateFormat() {
        // The default locale is read when this method runs, so the formatter keeps whatever locale
        // was current when it was created.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Creates a SimpleDateFormat instance for time formatting.
     * Formats times in "HH:mm" format (24-hour format).
     *
     * @return SimpleDateFormat instance for time formatting
     */
    @Provides
    @Named("SIMPLE_TIME_FORMAT")
    @Singleton
    @NonNull
    public SimpleDateFormat createTimeFormat() {
        // Same locale rule; HH is the 24-hour clock, so an evening time prints as 21:05, not 9:05.
        return new SimpleDateFormat("HH:mm", Locale.getDefault());
    }
}
