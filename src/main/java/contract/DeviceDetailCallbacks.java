package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.ParticipantPage;

/**
 * Callback contracts for a detail screen and its actions.
 */
public interface DeviceDetailCallbacks {

  /**
   * showParticipants and showFilteredParticipants take the same element type.
   */
  public interface DeviceDetailView {
    void showProgress();
    void hideProgress();
    void showEmpty();
    void showPage(ParticipantPage olemass);
    void showParticipants(List<Participant2> olemass);
    void showError();
    void showFilteredParticipants(List<Participant2> olemass);
    void close();
  }

  public interface DeviceDetailActions {
    void removeParticipant(String olemass);
    void assignParticipant(String olemass, String uniqueId);
    void createParticipant(String olemass, String olemass2, String olemass3);
    void updateParticipant(String olemass, String olemass2);
    /**
     * Looks up by int position, while the other actions identify a participant by String.
     */
    Participant2 getParticipant(int position);
  }
}
