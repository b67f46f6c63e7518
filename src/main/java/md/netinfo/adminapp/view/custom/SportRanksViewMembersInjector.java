/*
 * Injects a GetSportRanksUseCase into SportRanksView. Each injectMembers call takes one value from
 * the provider and passes it to the static setter, which writes the view's getSportRanksUseCase
 * field.
 */
package md.netinfo.adminapp.view.custom;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SportRanksViewMembersInjector implements dagger.MembersInjector<SportRanksView> {
  /**
   * Read on each injectMembers call. Sharing across views depends on the binding's scope.
   */
  private final Provider<references.GetSportRanksUseCase> sportRanksUseCaseProvider;

  public SportRanksViewMembersInjector(
      Provider<references.GetSportRanksUseCase> sportRanksUseCaseProvider) {
    this.sportRanksUseCaseProvider = sportRanksUseCaseProvider;
  }

  public static dagger.MembersInjector<SportRanksView> create(
      Provider<references.GetSportRanksUseCase> sportRanksUseCaseProvider) {
    return new SportRanksViewMembersInjector(sportRanksUseCaseProvider);
  }

  @Override
  public void injectMembers(SportRanksView instance) {
    injectSportRanksUseCase(instance, sportRanksUseCaseProvider.get());
  }

  @InjectedFieldSignature("md.netinfo.adminapp.view.custom.SportRanksView.getSportRanksUseCase")
  public static void injectSportRanksUseCase(SportRanksView instance,
      references.GetSportRanksUseCase getSportRanksUseCase) {
    // The field written is getSportRanksUseCase, not sportRanksUseCase, as the annotation above
    // records.
    instance.getSportRanksUseCase = getSportRanksUseCase;
  }
}
