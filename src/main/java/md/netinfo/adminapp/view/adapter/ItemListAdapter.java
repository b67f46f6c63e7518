/*
 * Shows a searchable list of tournaments in a RecyclerView. items holds the full source list and
 * filteredItems holds the rows actually shown. A search goes through the Filter: performFiltering
 * builds a new list from items, and publishResults diffs it against the shown rows and sends
 * item-level change events to this adapter. replaceItems swaps the source and reruns the last
 * query, so an active search survives a data refresh. Row taps and delete taps reach the
 * ItemActionListener with the row's adapter position, which indexes filteredItems.
 */
package md.netinfo.adminapp.view.adapter;

import diff.ItemDiffCallback2;
import tournament.Tournament2;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Typeface;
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
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.ViewUtils;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemHolder> implements Filterable {

    private static final String logTag = "md.netinfo.adminapp.view.adapter.u";

    /**
     * Unfiltered source that every search reads from, so one search never narrows the result of
     * the previous one; replaced wholesale by replaceItems.
     */
    private List<Tournament2> items;
    /**
     * Rows the adapter binds and counts. It starts as the same list object as items and becomes a
     * fresh ArrayList once the first filter result is published.
     */
    private List<Tournament2> filteredItems;
    /**
     * Last query in its original case, or an empty string after an empty query; null until the
     * filter first runs, and the filter treats null as no query.
     */
    private String filterText;
    private ItemActionListener listener;
    /**
     * Adapter that publishResults hands the DiffUtil updates to.
     */
    private ItemListAdapter selfRef = this;
    /**
     * When false, no row shows a delete button; locked rows hide it even when true.
     */
    private boolean showButton;
    private boolean boldSelected = false;

    /**
     * Returns the shown list itself, so a position from a listener callback indexes this list.
     */
    public List<Tournament2> getFilteredItemList() {

        return filteredItems;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // position indexes the filtered rows, not the full source list.
        Tournament2 record = filteredItems.get(position);

        ViewUtils.loadPicture(record.getLogoUrl(), holder.imageView, R.drawable.ic_circle_outlined);

        // Holders are recycled, so the else branch resets the typeface; without it a row bound
        // after a selected one would stay bold italic.
        if (record.isSelected() && boldSelected) {
            holder.titleView.setTypeface(holder.titleView.getTypeface(), Typeface.BOLD_ITALIC);
        }
        else {
            holder.titleView.setTypeface(Typeface.create(holder.titleView.getTypeface(), Typeface.NORMAL));
        }
        Resources res = holder.itemView.getResources();
        holder.titleView.setText(record.getName());
        holder.subtitleView.setText(record.getSubtitle());

        holder.phoneView.setText(res.getString(R.string.phone_title, record.getPhone()));
        holder.emailView.setText(res.getString(R.string.email_title, record.getEmail()));
        holder.addressView.setText(res.getString(R.string.address_title, record.getAddress()));

        holder.dateView.setText(res.getString(R.string.date_title, record.getDate()));
        // Locked rows never get a delete button, whatever showButton says.
        if (record.isLocked()) {
            holder.deleteButton.setVisibility(View.GONE);
        }
        else {
            if (showButton) {
                holder.deleteButton.setVisibility(View.VISIBLE);
                // The listener is set again on every bind, and it reports the row's current adapter
                // position at click time.
                holder.deleteButton.setOnClickListener(v -> {
                    holder.listenerRef.get().onItemDeleted(holder.getAdapterPosition());
                });
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {

        // Reports zero rows when no list has been given.
        return filteredItems == null ? 0 : filteredItems.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.lyt_competition_item, parent, false);
        // The holder keeps this listener only through a WeakReference, so the adapter's own field
        // is what keeps it reachable.
        return new ItemHolder(view, listener, showButton);
    }

    public interface ItemActionListener {
        void onItemDeleted(int position);

        void onItemSelected(int position);
    }

    public ItemListAdapter(List<Tournament2> items, ItemActionListener rowActionListener, boolean showButton) {

        this.items = items;
        // Both fields start as the same list object until a filter result is published.
        this.filteredItems = items;
        this.listener = rowActionListener;
        this.showButton = showButton;
    }

    public ItemListAdapter(List<Tournament2> items, ItemActionListener rowActionListener, boolean showButton, boolean boldSelected) {

        this(items, rowActionListener, showButton);
        this.boldSelected = boldSelected;
    }

    @Override
    public Filter getFilter() {

        return filter;
    }

    /**
     * The new list is filtered with the stored query, so during a search only matches appear once
     * the filter publishes; the shown rows do not change before then.
     */
    public void replaceItems(List<Tournament2> newItems) {

        items = newItems;
        filter.filter(filterText);
    }

    /**
     * Filter runs performFiltering on a worker thread and publishResults on the main thread, so
     * only publishResults swaps the shown list.
     */
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<Tournament2> resultList = new ArrayList<>();
            // A null or empty query keeps every item, as after the search box is cleared.
            if (constraint == null || constraint.length() == 0) {
                filterText = "";
                resultList.addAll(items);
            }
            else {
                filterText = constraint.toString();
                // Matching is a case-insensitive substring test on the name, so "cup" keeps
                // "Spring Cup".
                String filterPattern = constraint.toString().toLowerCase();
                for (Tournament2 item: items) {
                   if (item.getName().toLowerCase().contains(filterPattern)) {
                        resultList.add(item);
                    }
                }
            }

            results.values = resultList;
            results.count = resultList.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // The diff must be taken against the old rows before filteredItems is swapped, and
                // the swap must come before dispatch so the counts read during the update match
                // the new list.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback2(filteredItems, (List<Tournament2>) results.values));
                filteredItems = (List<Tournament2>) results.values;
                diffResult.dispatchUpdatesTo(selfRef);
            } catch (ClassCastException e) {
                // If the result is not a list, the error is logged and the shown rows stay as they
                // were.
                Log.e(logTag, "ClassCastException {}", e);
            }
        }
    };

    public static class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * Held weakly so a holder does not keep the listener alive on its own.
         */
        public WeakReference<ItemActionListener> listenerRef;
        public ConstraintLayout rowLayout;
        public AppCompatImageView imageView;
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
        public AppCompatTextView phoneView;
        public AppCompatTextView emailView;
        public AppCompatTextView addressView;
        public AppCompatTextView dateView;

        public AppCompatImageView deleteButton;

        public ItemHolder(@NonNull View itemView, ItemActionListener listener, boolean showButton) {
            super(itemView);

            listenerRef = new WeakReference<>(listener);
            rowLayout = itemView.findViewById(R.id.rl_competition_item);
            this.imageView = itemView.findViewById(R.id.iv_item_icon);
            this.titleView = itemView.findViewById(R.id.atv_rec_title);
            this.subtitleView = itemView.findViewById(R.id.atv_rec_subtitle);
            this.phoneView = itemView.findViewById(R.id.atv_rec_phone);
            this.emailView = itemView.findViewById(R.id.atv_rec_email);
            this.addressView = itemView.findViewById(R.id.atv_rec_address);
            this.dateView = itemView.findViewById(R.id.atv_rec_date);
            this.deleteButton = itemView.findViewById(R.id.acv_delete_btn);

            rowLayout.setClickable(true);
            // The whole row reports selection; the delete button gets its listener at bind time
            // instead.
            rowLayout.setOnClickListener(this::onRowClicked);
        }

        private void onRowClicked(View view) {
            // The position is read at tap time, so it reflects moves made by filtering since the
            // row was bound.
            listenerRef.get().onItemSelected(getAdapterPosition());
        }
    }

}
