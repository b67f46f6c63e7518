/*
 * Keys rows on Participant2.getId. Objects.equals in the base class lets two null ids match as the
 * same row.
 */
package diff;

import java.util.List;

import md.netinfo.adminapp.data.model.Participant2;

/**
 * Compares two participant lists for RecordAdapter by id and value.
 */
public class RecordDiffCallback extends IdDiffCallback<Participant2> {

    public RecordDiffCallback(List<Participant2> oldList, List<Participant2> newList) {
        super(oldList, newList);
    }

    @Override
    protected Object idOf(Participant2 item) {
        return item.getId();
    }
}
