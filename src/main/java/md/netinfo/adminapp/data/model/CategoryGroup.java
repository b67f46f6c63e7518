/*
 * Pairs one CompetitionCategory with its list of Participant2 entries, held by reference without
 * copying.
 */
package md.netinfo.adminapp.data.model;

import java.util.List;

/**
 * Stores info about competition programme
 * Category information and list of participants
 */
public class CategoryGroup {

    private CompetitionCategory category;
    private List<Participant2> participants;

    /**
     * Accepts null for either argument; nothing here checks or copies them, so the caller's list
     * is shared.
     */
    public CategoryGroup(CompetitionCategory category, List<Participant2> participants) {
        this.category = category;
        this.participants = participants;
    }

    public CompetitionCategory getCategory() {
        return category;
    }

    public List<Participant2> getParticipants() {
        return participants;
    }

    public void setCategory(CompetitionCategory category) {
        this.category = category;
    }

    public void setParticipants(List<Participant2> participants) {
        this.participants = participants;
    }
}
