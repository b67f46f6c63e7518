/*
 * Provides the CategoryTypeRemoteDataSource, which is the input that CategoryCacheFactory wraps in
 * a cache. get() reads a MobileApi and a String-returning function from their providers. It passes
 * both to CategoryModule.provideCategoryTypeRemoteDataSource and rejects a null result.
 */
package md.netinfo.adminapp.data.repository.category;

import network.api.MobileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class NamedCategoryFactory implements Factory<CategoryTypeRemoteDataSource> {
  private final Provider<MobileApi> configProvider;

  /**
   * The function is forwarded without being invoked, so the data source decides when, and how
   * often, the string is read.
   */
  private final Provider<Function0<String>> namedStringProvider;

  public NamedCategoryFactory(Provider<MobileApi> configProvider,
      Provider<Function0<String>> namedStringProvider) {
    this.configProvider = configProvider;
    this.namedStringProvider = namedStringProvider;
  }

  @Override
  public CategoryTypeRemoteDataSource get() {
    return provideNamedCategory(configProvider.get(), namedStringProvider.get());
  }

  public static NamedCategoryFactory create(Provider<MobileApi> configProvider,
      Provider<Function0<String>> namedStringProvider) {
    return new NamedCategoryFactory(configProvider, namedStringProvider);
  }

  public static CategoryTypeRemoteDataSource provideNamedCategory(MobileApi config,
      Function0<String> namedString) {
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoryTypeRemoteDataSource(config, namedString));
  }
}
