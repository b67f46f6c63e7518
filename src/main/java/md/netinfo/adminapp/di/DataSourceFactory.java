/*
 * Assembles a MembershipRepository from a MobileApi and a Function0<String> by calling
 * provideMembershipRepository on a held RepositoryModule instance. get() resolves both providers
 * and hands the values to the static provideDataSource, which callers can also use directly with
 * ready values. The function is passed on without being invoked, so no string is read here.
 */
package md.netinfo.adminapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.domain.tatamis.MembershipRepository;

import network.api.MobileApi;

import kotlin.jvm.functions.Function0;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataSourceFactory implements Factory<MembershipRepository> {
  /**
   * This is an instance module rather than a static INSTANCE, so the caller must supply it at
   * construction.
   */
  private final RepositoryModule module;

  private final Provider<MobileApi> firstProvider;

  private final Provider<Function0<String>> secondProvider;

  public DataSourceFactory(RepositoryModule module, Provider<MobileApi> firstProvider,
      Provider<Function0<String>> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public MembershipRepository get() {
    // Java evaluates arguments left to right, so the MobileApi provider is resolved before the
    // Function0 provider.
    return provideDataSource(module, firstProvider.get(), secondProvider.get());
  }

  public static DataSourceFactory create(RepositoryModule module, Provider<MobileApi> firstProvider,
      Provider<Function0<String>> secondProvider) {
    return new DataSourceFactory(module, firstProvider, secondProvider);
  }

  public static MembershipRepository provideDataSource(RepositoryModule instance, MobileApi remote,
      Function0<String> valueStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideMembershipRepository(remote, valueStore));
  }
}
