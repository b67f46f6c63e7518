/*
 * Wraps a Context in a ReferenceContext through
 * ReferenceRepositoryModule.INSTANCE.provideReferenceContext and rejects a null result. The
 * qualifier metadata names Hilt's ApplicationContext, so the injected Context is the application
 * context rather than an activity's.
 */
package md.netinfo.adminapp.data.repository.reference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class ReferenceContextFactory implements Factory<ReferenceContext> {
  private final Provider<Context> context;

  public ReferenceContextFactory(Provider<Context> context) {
    this.context = context;
  }

  public static ReferenceContextFactory create(Provider<Context> context) {
    return new ReferenceContextFactory(context);
  }

  /**
   * Takes the Context directly for callers without a provider; the not-null check still runs on
   * the module's result.
   */
  public static ReferenceContext provideReferenceContext(Context context) {
    return Preconditions.checkNotNullFromProvides(ReferenceRepositoryModule.INSTANCE.provideReferenceContext(context));
  }

  @Override
  public ReferenceContext get() {
    return provideReferenceContext(context.get());
  }
}
