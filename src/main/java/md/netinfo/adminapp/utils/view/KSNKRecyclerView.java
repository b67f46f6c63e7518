package md.netinfo.adminapp.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows emptyView instead of itself when its adapter reports nothing to show.
 * parentView, if set, is shown and hidden together with the list.
 */
public class KSNKRecyclerView extends RecyclerView {
    private static final String TAG = KSNKRecyclerView.class.getSimpleName();
    private View emptyView;
    private View parentView;
    // Re-evaluates the empty state on every adapter change
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public KSNKRecyclerView(@NonNull Context context) {
        super(context);
    }

    public KSNKRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KSNKRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both emptyView and an adapter are set. When getItemCount() returns 0,
     * the empty view shows and the list and parentView become GONE. Any other value gives the
     * reverse.
     */
    void updateEmptyState() {
        Log.d(TAG, "checking for empty list...");
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            if (parentView != null) {
                parentView.setVisibility(emptyViewVisible ? GONE : VISIBLE);
            }
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /**
     * The old adapter drops dataObserver before the swap, and the new one gets it after the
     * swap. The empty state is then rechecked directly. For a null adapter that check is skipped.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Log.d(TAG, "setting new adapter...");
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyState();
    }

    /**
     * Setting this alone does not refresh visibility. The next adapter set or change does.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }
}
