/*
 * Keys tournament rows on Tournament2.getId; rows with matching ids but different values are
 * redrawn in place.
 */
package diff;

import java.util.List;

import tournament.Tournament2;

/**
 * Compares two tournament lists for ItemListAdapter by id and value.
 */
public class ItemDiffCallback2 extends IdDiffCallback<Tournament2> {

    public ItemDiffCallback2(List<Tournament2> oldList, List<Tournament2> newList) {
        super(oldList, newList);
    }

    @Override
    protected Object idOf(Tournament2 item) {
        return item.getId();
    }
}
