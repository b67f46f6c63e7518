package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import md.netinfo.adminapp.data.model.Participant;

/**
 * Compares two participant lists for ItemAdapter: same id means the same row, equal values mean
 * unchanged contents.
 */
public class ListDiffCallback extends DiffUtil.Callback {

    private final List<Participant> oldList;
    private final List<Participant> newList;

    public ListDiffCallback(List<Participant> oldList, List<Participant> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
