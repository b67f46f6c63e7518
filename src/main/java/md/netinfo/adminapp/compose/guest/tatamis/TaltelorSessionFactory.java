/*
 * Creates GuestTatamisViewModel objects from a TatamisUseCase and an application Context. get()
 * resolves both providers on every call and forwards them to provideSession, which invokes the
 * constructor, so each call returns a fresh view model.
 */
package md.netinfo.adminapp.compose.guest.tatamis;

import taltelor.TatamisUseCase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TaltelorSessionFactory implements Factory<GuestTatamisViewModel> {
  private final Provider<TatamisUseCase> sourceProvider;

  private final Provider<Context> contextProvider;

  public TaltelorSessionFactory(Provider<TatamisUseCase> sourceProvider,
      Provider<Context> contextProvider) {
    this.sourceProvider = sourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GuestTatamisViewModel get() {
    // The use case is resolved first and the context second, matching the constructor's parameter
    // order.
    return provideSession(sourceProvider.get(), contextProvider.get());
  }

  public static TaltelorSessionFactory create(Provider<TatamisUseCase> sourceProvider,
      Provider<Context> contextProvider) {
    return new TaltelorSessionFactory(sourceProvider, contextProvider);
  }

  /**
   * Static entry point for building the view model when both dependencies are already at hand.
   */
  public static GuestTatamisViewModel provideSession(TatamisUseCase sourceProvider,
      Context contextProvider) {
    return new GuestTatamisViewModel(sourceProvider, contextProvider);
  }
}
