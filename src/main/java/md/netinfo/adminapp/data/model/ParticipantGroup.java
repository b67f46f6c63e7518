package md.netinfo.adminapp.data.model;

import dto.DtoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticipantGroup {

    private Participant participant;
    private List<Participant2> entries;
    /**
     * Filled on the first getUniqueEntries call and never cleared, not even by setEntries.
     */
    private List<Participant2> uniqueEntries = null; //cache

    public ParticipantGroup(Participant participant, List<Participant2> entries) {
        this.participant = participant;
        this.entries = entries;
    }

    public Participant getParticipant() {
        return participant;
    }

    public List<Participant2> getEntries() {
        return entries;
    }

    /**
     * The first call's lastNameFirst sets both the dedup key and the sort order; later calls return
     * the cached list whatever lastNameFirst is. Among entries with the same full name, the first one seen is
     * kept.
     */
    public List<Participant2> getUniqueEntries(boolean lastNameFirst) {
        if (uniqueEntries != null) {
            return uniqueEntries;
        }

        Map<String, Participant2> hashMap = new HashMap<>();
        for (Participant2 pp: entries) {
            String fullName = pp.getFullName(lastNameFirst);
            if (!hashMap.containsKey(fullName)) {
                hashMap.put(fullName, pp);
            }
        }
        uniqueEntries = new ArrayList<>(hashMap.values());
        DtoUtils.sortParticipants2(uniqueEntries, lastNameFirst);
        return uniqueEntries;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public void setEntries(List<Participant2> entries) {
        this.entries = entries;
    }
}
