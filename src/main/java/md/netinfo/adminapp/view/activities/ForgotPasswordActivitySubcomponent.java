/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method fills
 * the fields of a ForgotPasswordActivity.
 */
package md.netinfo.adminapp.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordActivitySubcomponent {
  void inject(ForgotPasswordActivity forgotPasswordActivity);
}
