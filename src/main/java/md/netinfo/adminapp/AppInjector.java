package md.netinfo.adminapp;

import dagger.hilt.InstallIn;

@Y2.e_2
@W2.a_2(topLevelClass = KSNKApplication.class)
@InstallIn(X2.a_2.class)
public interface AppInjector {
    /**
     * Member injection for KSNKApplication on the root component. BaseAdminApplication reaches it
     * by casting its component.
     */
    void injectKSNKApplication(KSNKApplication application);
}
