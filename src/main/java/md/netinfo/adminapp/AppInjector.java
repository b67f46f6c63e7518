/*
 * Entry point installed in the singleton component that exposes one method for injecting a
 * KSNKApplication. SingletonComponent implements it, and BaseAdminApplication.inject calls it.
 */
package md.netinfo.adminapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = KSNKApplication.class)
@InstallIn(SingletonComponent.class)
public interface AppInjector {
    void injectKSNKApplication(KSNKApplication application);
}
