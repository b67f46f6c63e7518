package md.netinfo.adminapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "md.netinfo.adminapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 87;
    public static final String VERSION_NAME = "3.4.1.27";
}
