/*
 * Builds SkirmishesViewModel instances from three providers. get() pulls a CategoryUseCase, a
 * SkirmishConfig and an application Context at call time and passes them to the static
 * provideModel, which calls the constructor directly. Nothing is cached here, so each get() yields
 * a new view model.
 */
package md.netinfo.adminapp.compose.guest.skirmishes;

import config.SkirmishConfig;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.CategoryUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SkirmishModelFactory implements Factory<SkirmishesViewModel> {
  private final Provider<CategoryUseCase> provider;

  private final Provider<SkirmishConfig> configProvider;

  private final Provider<Context> contextProvider;

  public SkirmishModelFactory(Provider<CategoryUseCase> provider,
      Provider<SkirmishConfig> configProvider, Provider<Context> contextProvider) {
    this.provider = provider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SkirmishesViewModel get() {
    // Each provider is resolved on every call, so the dependencies are not fixed when the factory
    // is built.
    return provideModel(provider.get(), configProvider.get(), contextProvider.get());
  }

  public static SkirmishModelFactory create(Provider<CategoryUseCase> provider,
      Provider<SkirmishConfig> configProvider, Provider<Context> contextProvider) {
    return new SkirmishModelFactory(provider, configProvider, contextProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without going
   * through providers.
   */
  public static SkirmishesViewModel provideModel(CategoryUseCase provider,
      SkirmishConfig configProvider, Context contextProvider) {
    return new SkirmishesViewModel(provider, configProvider, contextProvider);
  }
}
