/*
 * Builds WinnerModel view models. get() resolves an application Context and a WinnerSource each
 * time and passes them to provideModel, which calls the constructor, so no instance is reused.
 */
package md.netinfo.adminapp.compose.guest.winners;

import android.content.Context;

import tournament.api.WinnerSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WinnerModelFactory implements Factory<WinnerModel> {
  private final Provider<Context> contextProvider;

  private final Provider<WinnerSource> sourceProvider;

  public WinnerModelFactory(Provider<Context> contextProvider,
      Provider<WinnerSource> sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public WinnerModel get() {
    // Unlike the other guest factories, this one passes the context first, because WinnerModel's
    // constructor takes it first.
    return provideModel(contextProvider.get(), sourceProvider.get());
  }

  public static WinnerModelFactory create(Provider<Context> contextProvider,
      Provider<WinnerSource> sourceProvider) {
    return new WinnerModelFactory(contextProvider, sourceProvider);
  }

  /**
   * Direct builder for callers that already hold both arguments.
   */
  public static WinnerModel provideModel(Context contextProvider, WinnerSource sourceProvider) {
    return new WinnerModel(contextProvider, sourceProvider);
  }
}
