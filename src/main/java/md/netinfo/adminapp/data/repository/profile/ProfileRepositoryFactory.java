/*
 * Builds a profile.ProfileRepository from a ProfileApi and a Function0<String> through
 * ProfileModule.INSTANCE.provideProfileRepository, with a not-null check on the result. The
 * qualifier metadata names javax.inject.Named, so one input is bound under a name and not by type
 * alone.
 */
package md.netinfo.adminapp.data.repository.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileRepositoryFactory implements Factory<profile.ProfileRepository> {
  private final Provider<ProfileApi> service;

  /**
   * Holds a provider of a function, not of a string. The repository receives the Function0 itself,
   * so it can invoke it later for a current value instead of one fixed when it was built.
   */
  private final Provider<Function0<String>> name;

  public ProfileRepositoryFactory(Provider<ProfileApi> service, Provider<Function0<String>> name) {
    this.service = service;
    this.name = name;
  }

  public static ProfileRepositoryFactory create(Provider<ProfileApi> service,
      Provider<Function0<String>> name) {
    return new ProfileRepositoryFactory(service, name);
  }

  public static profile.ProfileRepository provideProfileRepository(ProfileApi service,
      Function0<String> name) {
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideProfileRepository(service, name));
  }

  @Override
  public profile.ProfileRepository get() {
    return provideProfileRepository(service.get(), name.get());
  }
}
