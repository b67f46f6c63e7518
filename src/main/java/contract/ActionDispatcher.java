/*
 * Static methods whose extra arguments mirror the five DeviceActionCallbacks actions, key alone
 * for two of them, but whose bodies are empty, so nothing reaches the receiver.
 */
package contract;

/**
 * No-op helpers taking a device action callbacks receiver.
 */
public final class ActionDispatcher {

  public static void dispatchA(AdminCallbacks.DeviceActionCallbacks callbacks, String key) {
  }

  public static void dispatchB(AdminCallbacks.DeviceActionCallbacks callbacks, String key) {
  }

  public static void dispatchC(AdminCallbacks.DeviceActionCallbacks callbacks, String key, boolean enabled) {
  }

  public static void dispatchD(AdminCallbacks.DeviceActionCallbacks callbacks, String key, String name) {
  }

  public static void dispatchE(AdminCallbacks.DeviceActionCallbacks callbacks, String key, String uniqueId) {
  }
}
