/*
 * Turns an application Context into a String by passing it to NetworkModule.provideUserToken and
 * rejecting a null result. get() asks the stored Context provider again on every call and keeps no
 * result, so any reuse of the string depends on whatever holds this factory.
 */
package md.netinfo.adminapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ContextNamedStringFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ContextNamedStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideNamedString(contextProvider.get());
  }

  // Unlike the factories without dependencies, each call builds a new factory around the given
  // provider.
  public static ContextNamedStringFactory create(Provider<Context> contextProvider) {
    return new ContextNamedStringFactory(contextProvider);
  }

  public static String provideNamedString(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserToken(context));
  }
}
