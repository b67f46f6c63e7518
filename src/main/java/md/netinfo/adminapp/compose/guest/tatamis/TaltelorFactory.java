/*
 * Supplies a TatamisUseCase. get() resolves a TaltelorInput and delegates to the static
 * provideFactory, which hands it to TatamisModule.INSTANCE.provideTatamisRepository.
 */
package md.netinfo.adminapp.compose.guest.tatamis;

import taltelor.TaltelorInput;
import taltelor.TatamisUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class TaltelorFactory implements Factory<TatamisUseCase> {
  private final Provider<TaltelorInput> provider;

  public TaltelorFactory(Provider<TaltelorInput> provider) {
    this.provider = provider;
  }

  @Override
  public TatamisUseCase get() {
    return provideFactory(provider.get());
  }

  public static TaltelorFactory create(Provider<TaltelorInput> provider) {
    return new TaltelorFactory(provider);
  }

  public static TatamisUseCase provideFactory(TaltelorInput provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null use case. This class keeps no cached instance.
    return Preconditions.checkNotNullFromProvides(TatamisModule.INSTANCE.provideTatamisRepository(provider));
  }
}
