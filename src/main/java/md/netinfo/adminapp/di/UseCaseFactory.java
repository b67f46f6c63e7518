/*
 * Turns a TaltelorApi into a TaltelorInput by calling provideTatamisRepository on a held
 * RepositoryModule. get() resolves the TaltelorApi provider, whose type fits RemoteSourceFactory's
 * output, and passes the value together with the module to the static provideUseCase. A null from
 * the module raises NullPointerException.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.TaltelorApi;

import taltelor.TaltelorInput;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Factory<TaltelorInput> {
  /**
   * Instance module supplied at construction; a null here fails only when provideUseCase calls
   * through it.
   */
  private final RepositoryModule module;

  private final Provider<TaltelorApi> repositoryProvider;

  public UseCaseFactory(RepositoryModule module, Provider<TaltelorApi> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaltelorInput get() {
    return provideUseCase(module, repositoryProvider.get());
  }

  public static UseCaseFactory create(RepositoryModule module, Provider<TaltelorApi> repositoryProvider) {
    return new UseCaseFactory(module, repositoryProvider);
  }

  public static TaltelorInput provideUseCase(RepositoryModule instance, TaltelorApi repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTatamisRepository(repository));
  }
}
