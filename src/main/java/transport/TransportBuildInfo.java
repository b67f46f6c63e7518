package transport;

/**
 * Helper class to expose build arguments for the Transport library.
 */
public final class TransportBuildInfo {
  // Library package name
  public static final String LIBRARY_NAME = "com.google.firebase.datatransport";
  // Built library version
  public static final String VERSION_NAME = "19.0.0";
  // Build type (release|debug)
  public static final String BUILD_TYPE = "release";
  // Whether this is a debug build
  public static final boolean DEBUG = false;

}
