/*
 * onCreate copies the injected server address into two static fields so that code without
 * injection can read it. Both fields are null until onCreate has run, and afterwards they always
 * hold the same value.
 */
package md.netinfo.adminapp;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. BaseAdminApplication builds the component and injects initBaseUrl before
 * onCreate goes on; the screens then read the server address through baseUrl.
 */
@HiltAndroidApp
public class KSNKApplication extends BaseAdminApplication {

    /**
     * Server address for building image links, as Kotlin callers read it.
     */
    public static String baseUrl;

    /**
     * Prefix of the image links the view helpers load.
     */
    public static String IMAGE_BASE_URL;

    @Inject
    @Named("BASE_URL")
    String initBaseUrl;

    /**
     * Server address for building image links, as Java callers read it.
     */
    public static String baseUrl() {
        return baseUrl;
    }

    @Override
    public void onCreate() {
        // Must come first, because initBaseUrl stays null until the superclass call has injected
        // it.
        super.onCreate();
        baseUrl = initBaseUrl;
        IMAGE_BASE_URL = initBaseUrl;
    }
}
