package contract;

import java.util.List;

/**
 * No-op helpers taking a report view receiver.
 */
public final class ReportViewActions {

  /**
   * Raw List, so element types go unchecked at compile time.
   */
  public static void showParticipantGroups(ReportCallbacks.ReportView callbacks, List groups) {
  }

  public static void showCategoryGroups(ReportCallbacks.ReportView callbacks, List groups) {
  }
}
