/*
 * Static helpers named like detail-screen display steps; all six bodies are empty, so none calls
 * the receiver or reads the page or list passed in.
 */
package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.ParticipantPage;

/**
 * No-op helpers taking a device detail view receiver.
 */
public final class DeviceDetailViewActions {

  public static void showPage(DeviceDetailCallbacks.DeviceDetailView callbacks, ParticipantPage page) {
  }

  public static void showProgress(DeviceDetailCallbacks.DeviceDetailView callbacks) {
  }

  public static void hideProgress(DeviceDetailCallbacks.DeviceDetailView callbacks) {
  }

  public static void showEmpty(DeviceDetailCallbacks.DeviceDetailView callbacks) {
  }

  /**
   * The raw List parameter accepts a list of any element type without a compile error.
   */
  public static void showParticipants(DeviceDetailCallbacks.DeviceDetailView callbacks, List participants) {
  }

  public static void showFilteredParticipants(DeviceDetailCallbacks.DeviceDetailView callbacks, List participants) {
  }

}
