/*
 * Assembles an AuthRepository from a MobileApi and a Function0<String> by calling
 * provideAuthRepository on a held RepositoryModule. Its inputs have the same types as
 * DataSourceFactory's, but it calls a different module method and yields a different type. get()
 * resolves the MobileApi provider before the Function0 provider and hands both to the static
 * provideRepository.
 */
package md.netinfo.adminapp.di;

import tournaments.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import network.api.MobileApi;

import kotlin.jvm.functions.Function0;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RepositoryFactory implements Factory<AuthRepository> {
  private final RepositoryModule module;

  private final Provider<MobileApi> firstProvider;

  /**
   * Supplies a function rather than a string, and this factory passes that function on without
   * invoking it.
   */
  private final Provider<Function0<String>> secondProvider;

  public RepositoryFactory(RepositoryModule module, Provider<MobileApi> firstProvider,
      Provider<Function0<String>> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AuthRepository get() {
    return provideRepository(module, firstProvider.get(), secondProvider.get());
  }

  public static RepositoryFactory create(RepositoryModule module, Provider<MobileApi> firstProvider,
      Provider<Function0<String>> secondProvider) {
    return new RepositoryFactory(module, firstProvider, secondProvider);
  }

  public static AuthRepository provideRepository(RepositoryModule instance, MobileApi remote,
      Function0<String> valueStore) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(remote, valueStore));
  }
}
