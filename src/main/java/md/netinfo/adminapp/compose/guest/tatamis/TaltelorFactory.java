package md.netinfo.adminapp.compose.guest.tatamis;

import service.TatamiInput;
import service.TatamiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is ViewModelScoped, so one service is shared within a view model's scope. get()
 * alone does not cache.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class TaltelorFactory implements Factory<TatamiService> {
  private final Provider<TatamiInput> provider;

  public TaltelorFactory(Provider<TatamiInput> provider) {
    this.provider = provider;
  }

  @Override
  public TatamiService get() {
    return provideFactory(provider.get());
  }

  public static TaltelorFactory create(Provider<TatamiInput> provider) {
    return new TaltelorFactory(provider);
  }

  public static TatamiService provideFactory(TatamiInput provider) {
    // This calls provideTatamisRepository despite the method name. A null result throws instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(TatamisModule.INSTANCE.provideTatamisRepository(provider));
  }
}
