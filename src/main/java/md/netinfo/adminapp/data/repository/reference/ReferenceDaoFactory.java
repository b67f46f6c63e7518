/*
 * Turns the Retrofit-annotated ReferenceApi, whose single call fetches sport ranks, into a
 * ReferenceDao through ReferenceRepositoryModule.INSTANCE.provideReferenceDao, and throws if that
 * returns null.
 */
package md.netinfo.adminapp.data.repository.reference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ReferenceDaoFactory implements Factory<ReferenceDao> {
  /**
   * Provider of the API whose type matches ReferenceServiceFactory's output; it is resolved only
   * inside get().
   */
  private final Provider<ReferenceApi> dataSource;

  public ReferenceDaoFactory(Provider<ReferenceApi> dataSource) {
    this.dataSource = dataSource;
  }

  public static ReferenceDaoFactory create(Provider<ReferenceApi> dataSource) {
    return new ReferenceDaoFactory(dataSource);
  }

  public static ReferenceDao provideReferenceDao(ReferenceApi referenceApi) {
    return Preconditions.checkNotNullFromProvides(ReferenceRepositoryModule.INSTANCE.provideReferenceDao(referenceApi));
  }

  @Override
  public ReferenceDao get() {
    return provideReferenceDao(dataSource.get());
  }
}
