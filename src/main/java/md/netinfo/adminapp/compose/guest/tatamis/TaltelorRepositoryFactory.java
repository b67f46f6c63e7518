/*
 * Produces a TaltelorCategoriesRepository from a MembershipRepository. get() resolves the provider
 * and passes the result through provideRepository to
 * TatamisModule.INSTANCE.provideTatamisCategoriesRepository. The ViewModelScoped scope appears
 * here only as metadata, and the class itself stores no instance.
 */
package md.netinfo.adminapp.compose.guest.tatamis;

import app.domain.tatamis.MembershipRepository;
import md.netinfo.adminapp.domain.core.tatamiscategories.TaltelorCategoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class TaltelorRepositoryFactory implements Factory<TaltelorCategoriesRepository> {
  private final Provider<MembershipRepository> provider;

  public TaltelorRepositoryFactory(Provider<MembershipRepository> provider) {
    this.provider = provider;
  }

  @Override
  public TaltelorCategoriesRepository get() {
    return provideRepository(provider.get());
  }

  public static TaltelorRepositoryFactory create(Provider<MembershipRepository> provider) {
    return new TaltelorRepositoryFactory(provider);
  }

  public static TaltelorCategoriesRepository provideRepository(MembershipRepository provider) {
    // A null return from the module method fails fast with a NullPointerException instead of
    // reaching the view model layer.
    return Preconditions.checkNotNullFromProvides(TatamisModule.INSTANCE.provideTatamisCategoriesRepository(provider));
  }
}
