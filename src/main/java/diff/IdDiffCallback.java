/*
 * Subclasses supply only idOf. DiffUtil calls the size methods first, then the two comparisons for
 * positions within those sizes.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Compares two lists of one row type: the same id means the same row, equal values mean unchanged
 * contents. A null list counts as empty.
 */
public abstract class IdDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldList;
    private final List<T> newList;

    /**
     * The lists are kept by reference, not copied, so they must stay unchanged while a diff runs.
     */
    protected IdDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /** The row's id. */
    protected abstract Object idOf(T item);

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    /**
     * A null list reports size zero, so DiffUtil never asks for a position in it here.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(idOf(oldList.get(oldItemPosition)), idOf(newList.get(newItemPosition)));
    }

    /**
     * Uses the item's equals, so data classes compare every field.
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
