/*
 * Builds a Kotlin Function0<String> from an application Context through
 * ConfigModule.provideUserToken. The empty ScopeMetadata records no scope, and get() calls the
 * module again each time, so each request yields whatever function object the module returns.
 */
package md.netinfo.adminapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ContextStringFactory implements Factory<Function0<String>> {
  private final Provider<Context> contextProvider;

  public ContextStringFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<String> get() {
    return provideWrappedString(contextProvider.get());
  }

  public static ContextStringFactory create(Provider<Context> contextProvider) {
    return new ContextStringFactory(contextProvider);
  }

  public static Function0<String> provideWrappedString(Context context) {
    // Only the Function0 itself is null-checked; the string it produces when invoked is not
    // checked here.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideUserToken(context));
  }
}
