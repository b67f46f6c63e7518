/*
 * Keys rows on Participant.getId, so a participant whose id changes is removed and reinserted
 * rather than updated.
 */
package diff;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant;

/**
 * Compares two participant lists for ItemAdapter by id and value.
 */
public class ListDiffCallback extends IdDiffCallback<Participant> {

    public ListDiffCallback(List<Participant> oldList, List<Participant> newList) {
        super(oldList, newList);
    }

    @Override
    protected Object idOf(Participant item) {
        return item.getId();
    }
}
