/*
 * Uses Event2.getId as the row key, so events with equal ids count as one row.
 */
package diff;

import java.util.List;

import domain.core.event.Event2;

/**
 * Compares two event lists for ContactAdapter by id and value.
 */
public class ItemDiffCallback extends IdDiffCallback<Event2> {

    public ItemDiffCallback(List<Event2> oldList, List<Event2> newList) {
        super(oldList, newList);
    }

    @Override
    protected Object idOf(Event2 item) {
        return item.getId();
    }
}
