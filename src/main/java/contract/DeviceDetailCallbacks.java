package contract;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.ParticipantPage;

/**
 * Callback contracts for a detail screen and its actions.
 */
public interface DeviceDetailCallbacks {

  /**
   * What TournamentParticipantsPresenter reports: the lists it loaded, the outcome of a removal,
   * and failures.
   */
  public interface DeviceDetailView {
    void showParticipantList(List<Participant2> participants);
    void showParticipantPage(ParticipantPage page);
    void showFilteredParticipants(List<Participant2> participants);
    void showParticipantRemoved();
    void showInsufficientRights();
    void showParticipantInUse();
    void showLoadError();
    void showDeleteError();
    void showNoConnection();
    void showServerError();
    void hideLoading();
  }

  public interface DeviceDetailActions {
    void loadParticipants(String token);
    void loadParticipantsV2(String token, String tournamentId);
    void loadParticipantsByFilter(String token, String tournamentId, String categoryId);
    /**
     * Removes by participant id, while getParticipant looks up by int position.
     */
    void removeParticipant(String token, String participantId);
    Participant2 getParticipant(int position);
  }
}
