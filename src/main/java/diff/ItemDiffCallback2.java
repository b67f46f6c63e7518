package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import tournament.Tournament2;

/**
 * Compares two tournament lists for ItemListAdapter: same id means the same row, equal values mean
 * unchanged contents.
 */
public class ItemDiffCallback2 extends DiffUtil.Callback {

    private final List<Tournament2> oldList;
    private final List<Tournament2> newList;

    public ItemDiffCallback2(List<Tournament2> oldList, List<Tournament2> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getId().equals(newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
