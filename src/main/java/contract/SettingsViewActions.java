/*
 * Static helpers for a SettingsView receiver; all three bodies are empty, so the receiver is never
 * called.
 */
package contract;

import java.util.List;

/**
 * No-op helpers taking a settings view receiver.
 */
public final class SettingsViewActions {

    public static void showProgress(SettingsCallbacks.SettingsView callbacks) {
    }

    public static void hideProgress(SettingsCallbacks.SettingsView callbacks) {
    }

    public static void showUsers(SettingsCallbacks.SettingsView callbacks, List users) {
    }

}
