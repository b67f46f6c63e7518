/*
 * Shows a filterable list of Event2 rows, each with a picture, name, dates, price, capacity,
 * status and an optional action button. The constructor stores the source list as both items and
 * filteredItems, so the first display shows everything. A Filter matches event names
 * case-insensitively against the query and builds a new list from items. It then diffs that list
 * against filteredItems and swaps it in, so RecyclerView animates only the rows that changed. Row
 * taps and action taps report a position in filteredItems to an ItemListener, which each holder
 * keeps through a weak reference.
 */
package md.netinfo.adminapp.view.adapter;

import diff.ItemDiffCallback;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import domain.core.event.Event2;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.utils.DateFormats;
import md.netinfo.adminapp.utils.ViewUtils;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.DetailViewHolder> implements Filterable {

    /**
     * Log tag used only when the filter result cannot be cast.
     */
    private static final String TAG = "md.netinfo.adminapp.view.adapter.m";

    private ItemListener listener;

    /**
     * Full source list that every filter pass reads; replaceItems swaps it.
     */
    private List<Event2> items;
    /**
     * List currently displayed; row count, binding and listener positions all index into this
     * list, not into items.
     */
    private List<Event2> filteredItems;
    /**
     * Holds this adapter so the anonymous Filter can pass it to DiffResult.dispatchUpdatesTo.
     */
    private ContactAdapter self;
    /**
     * Last query the filter saw, kept raw (not lowercased) so replaceItems can rerun the same
     * filter.
     */
    private String filterQuery;
    /**
     * Decides in onBindViewHolder whether unlocked rows get a visible action button.
     */
    private boolean showAction;
    private boolean compactMode = false;

    /**
     * The two fields start as the same list object, so the first filter pass diffs against the
     * full list.
     */
    public ContactAdapter(List<Event2> items, ItemListener listener, boolean showAction) {
        this.self = this;
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
        this.showAction = showAction;
    }

    /**
     * Reuses the three-argument constructor, then records the compact flag.
     */
    public ContactAdapter(List<Event2> items, ItemListener listener, boolean showAction, boolean compactMode) {
        this(items, listener, showAction);
        this.compactMode = compactMode;
    }

    /**
     * Returns the displayed list, so callers can turn a position from ItemListener back into an
     * Event2.
     */
    public List<Event2> getFilteredItems() {
        return filteredItems;
    }

    /**
     * Caches the row's views once per inflation; RecyclerView reuses it for other positions.
     */
    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        public WeakReference<ItemListener> listenerRef;
        public ConstraintLayout rootLayout;
        public AppCompatImageView imageView;
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
        public AppCompatTextView priceView;
        public AppCompatTextView dateView;
        public AppCompatTextView quantityView;
        public AppCompatTextView statusView;
        public AppCompatImageView actionButton;

        public DetailViewHolder(@NonNull View itemView, ItemListener listener, boolean showAction) {
            super(itemView);
            // The weak reference means the holder does not keep the listener alive on its own.
            listenerRef = new WeakReference<ItemListener>(listener);
            rootLayout = itemView.findViewById(R.id.detail_root);
            imageView = itemView.findViewById(R.id.detail_icon);
            titleView = itemView.findViewById(R.id.detail_title);
            subtitleView = itemView.findViewById(R.id.detail_subtitle);
            priceView = itemView.findViewById(R.id.detail_price);
            dateView = itemView.findViewById(R.id.detail_date);
            quantityView = itemView.findViewById(R.id.detail_quantity);
            statusView = itemView.findViewById(R.id.detail_status);
            actionButton = itemView.findViewById(R.id.linkRemove);

            rootLayout.setClickable(true);
            // The whole row reports item clicks; the action button has its own click listener, set
            // in onBindViewHolder.
            rootLayout.setOnClickListener(view -> onRootClick(view));
        }

        /**
         * Passes the holder's current adapter position, which tracks the row after diff updates
         * have moved it.
         */
        private void onRootClick(View view) {
            listenerRef.get().onItemClick(getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        // A null filteredItems is treated as an empty list instead of failing.
        return (filteredItems != null) ? filteredItems.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        // position indexes the filtered list, which matches getItemCount.
        Event2 currentItem = filteredItems.get(position);

        // Loads the event image into the icon, with R.drawable.event_avatar as the fallback.
        ViewUtils.loadPicture(
                currentItem.getImageUrl(),
                holder.imageView,
                R.drawable.event_avatar
        );

        Resources resources = holder.itemView.getResources();

        holder.titleView.setText(currentItem.getName());
        // The subtitle holds the event start date; the date view below holds the registration
        // start date.
        holder.subtitleView.setText(DateFormats.dateFormat().format(currentItem.getStartDate()));
        // Appending "" turns the price into a string for the format argument.
        holder.priceView.setText(resources.getString(R.string.text_price, currentItem.getPrice() + ""));
        holder.dateView.setText(resources.getString(R.string.text_contact_settings_stake_from_date,
                DateFormats.dateFormat().format(currentItem.getRegistrationStartDate())));
        holder.quantityView.setText(resources.getString(R.string.text_quantity,
                currentItem.getMaxParticipants() + ""));
        holder.statusView.setText(resources.getString(R.string.text_status, currentItem.getStatus() + ""));

        // Locked events never show the action button, whatever showAction says. Every branch
        // sets visibility so a reused row does not keep the button.
        if (currentItem.isLocked()) {
            holder.actionButton.setVisibility(View.GONE);

        } else {

            if (this.showAction) {
                holder.actionButton.setVisibility(View.VISIBLE);
                // The position passed to onActionClick is the holder's current adapter position.
                holder.actionButton.setOnClickListener(view -> {
                    int currentPosition = holder.getAdapterPosition();
                    // NO_POSITION comes up when the row is being removed or the layout is not
                    // updated yet, so the click is dropped.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        holder.listenerRef.get().onActionClick(currentPosition);
                    }
                });
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_contact_detail, parent, false);
        return new DetailViewHolder(view, listener, showAction);
    }

    /**
     * Positions passed here are indexes into getFilteredItems().
     */
    public interface ItemListener {
        void onActionClick(int position);
        void onItemClick(int position);
    }

    /**
     * The source list becomes the new list, then the last query is reapplied. Before any pass
     * filterQuery is null, which the filter treats as empty.
     */
    public void replaceItems(List<Event2> newItems) {
        this.items = newItems;
        filter.filter(this.filterQuery);
    }

    /**
     * Runs on Filter's worker thread for performFiltering and on the main thread for
     * publishResults.
     */
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Event2> filtered = new ArrayList<>();

            // A null or empty query keeps every item in a new list, so items itself is never
            // handed out as the result.
            if ((charSequence == null) || (charSequence.length() == 0)) {
                filterQuery = "";
                filtered.addAll(items);
            } else {
                filterQuery = charSequence.toString();
                // Only the match pattern is lowercased; filterQuery keeps the original case.
                String pattern = charSequence.toString().toLowerCase();

                for (Event2 row : items) {
                    // Substring match on the name, for example "cup" keeps "Spring Cup".
                    if (row.getName().toLowerCase().contains(pattern)) {
                        filtered.add(row);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults results) {
            try {
                // The diff must compare the old displayed list with the new one before the field
                // is replaced.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ItemDiffCallback(filteredItems, (List<Event2>) results.values));
                // The swap happens before dispatch so the notified rows bind from the new list.
                filteredItems = (List<Event2>) results.values;
                result.dispatchUpdatesTo(self);
            } catch (ClassCastException e) {
                // On a cast failure the displayed list is left as it was.
                Log.e(TAG, "ClassCastException {}", e);
            }
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }
}
