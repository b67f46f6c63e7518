/*
 * Builds a ParticipantsViewModel for Dagger from three providers: a CategoryUseCase, a
 * ParticipantDao and a Context, with the application-context qualifier recorded in the annotation.
 * The constructor and create only keep the providers. get resolves each one in field order and
 * passes the results to newInstance, which calls the constructor. Nothing is resolved until get is
 * called.
 */
package md.netinfo.adminapp.compose.guest.participants;

import android.content.Context;

import app.domain.participants.ParticipantDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ParticipantsRepositoryFactory implements Factory<ParticipantsViewModel> {
  private final Provider<CategoryUseCase> apiProvider;

  private final Provider<ParticipantDao> daoProvider;

  private final Provider<Context> contextProvider;

  public ParticipantsRepositoryFactory(Provider<CategoryUseCase> apiProvider,
      Provider<ParticipantDao> daoProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves all three providers again and returns a new view model, since this factory
   * caches nothing.
   */
  @Override
  public ParticipantsViewModel get() {
    return newInstance(apiProvider.get(), daoProvider.get(), contextProvider.get());
  }

  public static ParticipantsRepositoryFactory create(Provider<CategoryUseCase> apiProvider,
      Provider<ParticipantDao> daoProvider, Provider<Context> contextProvider) {
    return new ParticipantsRepositoryFactory(apiProvider, daoProvider, contextProvider);
  }

  /**
   * The argument order (api, dao, context) must match the ParticipantsViewModel constructor.
   */
  public static ParticipantsViewModel newInstance(CategoryUseCase api, ParticipantDao dao,
      Context context) {
    return new ParticipantsViewModel(api, dao, context);
  }
}
