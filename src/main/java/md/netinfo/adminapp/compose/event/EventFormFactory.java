/*
 * Builds AddEditEventViewModel from six dependencies: a RegionUseCase, a NewEventUseCase, an
 * UpdateEventUseCase, an application Context and two SimpleDateFormat instances. get resolves
 * every provider and passes the values to newInstance, which calls the view model constructor with
 * the arguments in that same order. create and newInstance let a component build either the
 * factory or the view model directly.
 */
package md.netinfo.adminapp.compose.event;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.text.SimpleDateFormat;

import domain.core.event.NewEventUseCase;

import country.api.RegionUseCase;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "javax.inject.Named"})
@ScopeMetadata
public final class EventFormFactory implements Factory<AddEditEventViewModel> {
    // Supplies the RegionUseCase that becomes the first constructor argument of the view model.
    private final Provider<RegionUseCase> dataSourceProvider;
    private final Provider<NewEventUseCase> settingsProvider;
    private final Provider<domain.core.event.UpdateEventUseCase> databaseProvider;
    private final Provider<Context> contextProvider;
    // Both formats have the type SimpleDateFormat and are told apart only by position and their
    // named qualifiers, so swapping dateFormatProvider and timeFormatProvider still compiles but
    // hands each format to the other's parameter.
    private final Provider<SimpleDateFormat> dateFormatProvider;
    private final Provider<SimpleDateFormat> timeFormatProvider;

    public EventFormFactory(Provider<RegionUseCase> dataSourceProvider, Provider<NewEventUseCase> settingsProvider, Provider<domain.core.event.UpdateEventUseCase> databaseProvider, Provider<Context> contextProvider, Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.contextProvider = contextProvider;
        this.dateFormatProvider = dateFormatProvider;
        this.timeFormatProvider = timeFormatProvider;
    }

    @Override
    public AddEditEventViewModel get() {
        // Each call queries every provider again and constructs a new view model; whether the
        // dependencies are shared between calls depends on how those providers are scoped.
        return newInstance(this.dataSourceProvider.get(), this.settingsProvider.get(), this.databaseProvider.get(), this.contextProvider.get(), this.dateFormatProvider.get(), this.timeFormatProvider.get());
    }

    public static EventFormFactory create(Provider<RegionUseCase> dataSourceProvider, Provider<NewEventUseCase> settingsProvider, Provider<domain.core.event.UpdateEventUseCase> databaseProvider, Provider<Context> contextProvider, Provider<SimpleDateFormat> dateFormatProvider, Provider<SimpleDateFormat> timeFormatProvider) {
        return new EventFormFactory(dataSourceProvider, settingsProvider, databaseProvider, contextProvider, dateFormatProvider, timeFormatProvider);
    }

    public static AddEditEventViewModel newInstance(RegionUseCase dataSource, NewEventUseCase settings, domain.core.event.UpdateEventUseCase database, Context context, SimpleDateFormat dateFormat, SimpleDateFormat timeFormat) {
        return new AddEditEventViewModel(dataSource, settings, database, context, dateFormat, timeFormat);
    }
}
