/*
 * Dagger factory for EventRepository: get pulls an EventApi, a String-returning function and a
 * SimpleDateFormat from three providers and hands them, in that order, to EventModule's
 * provideEventRepository. The Named qualifier metadata records that an input is bound under a
 * @Named qualifier. The Singleton scope is metadata only: nothing here caches, so every get call
 * fetches all three inputs and calls the module again.
 */
package app.api.di;

import kotlin.jvm.functions.Function0;
import domain.core.event.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.text.SimpleDateFormat;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RepositoryFactory implements Factory<EventRepository> {
  private final Provider<EventApi> serviceProvider;

  /**
   * Supplies a no-argument function, not a fixed String, so the repository receives the function
   * and decides when to call it.
   */
  private final Provider<Function0<String>> nameProvider;

  private final Provider<SimpleDateFormat> dateFormatProvider;

  public RepositoryFactory(Provider<EventApi> serviceProvider,
      Provider<Function0<String>> nameProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    this.serviceProvider = serviceProvider;
    this.nameProvider = nameProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  @Override
  public EventRepository get() {
    // The three provider gets run left to right on every call, before the module method is
    // invoked.
    return provideRepository(serviceProvider.get(), nameProvider.get(), dateFormatProvider.get());
  }

  public static RepositoryFactory create(Provider<EventApi> serviceProvider,
      Provider<Function0<String>> nameProvider, Provider<SimpleDateFormat> dateFormatProvider) {
    return new RepositoryFactory(serviceProvider, nameProvider, dateFormatProvider);
  }

  public static EventRepository provideRepository(EventApi service, Function0<String> name,
      SimpleDateFormat dateFormat) {
    // A null result from the module makes checkNotNullFromProvides throw instead of returning it.
    return Preconditions.checkNotNullFromProvides(EventModule.INSTANCE.provideEventRepository(service, name, dateFormat));
  }
}
