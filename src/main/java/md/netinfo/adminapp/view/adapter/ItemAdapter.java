/*
 * Shows a filterable list of participants with name, country, city, club, entry count and photo,
 * and reports row taps by position. allItems is the source and items is what is displayed. A
 * Filter builds a name-matched subset of allItems, diffs it against items with ListDiffCallback
 * and swaps it in. replaceItems swaps the source and reruns the last query. updateItem edits a
 * displayed participant in place and refreshes that one row.
 */
package md.netinfo.adminapp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import diff.ListDiffCallback;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Participant;
import md.netinfo.adminapp.utils.ViewUtils;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> implements ListCallbacks.ItemDismissListener, Filterable {
    private ItemClickListener listener;
    // items holds the rows currently shown; allItems is the full list the filter draws from
    private List<Participant> items;
    private List<Participant> allItems;
    /**
     * Lowercased query from the last filter pass, null before the first one; the filter treats
     * null as empty.
     */
    private String filterQuery;
    /**
     * Holds this adapter so the anonymous Filter can pass it to dispatchUpdatesTo.
     */
    private ItemAdapter self;

    /**
     * Both lists start as the same object, so the first filter pass diffs against the full list.
     */
    public ItemAdapter(List<Participant> items, ItemClickListener listener) {
        this.self = this;
        this.items = items;
        this.allItems = items;
        this.listener = listener;
    }

    /**
     * Returns the displayed list, which is the list that click positions and updateItem indexes
     * refer to.
     */
    public List<Participant> getItems() {
        return items;
    }

    /**
     * Unlike the contact rows, this holder keeps a strong reference to its listener.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatImageView iconView;
        public AppCompatTextView titleView;
        public AppCompatTextView subtitleView;
        public AppCompatTextView detailView;
        public AppCompatTextView secondaryView;
        public AppCompatTextView countView;
        public ItemClickListener clickListener;

        public ItemViewHolder(@NonNull View itemView, ItemClickListener listener) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_icon);
            titleView = itemView.findViewById(R.id.item_title);
            subtitleView = itemView.findViewById(R.id.item_subtitle);
            detailView = itemView.findViewById(R.id.item_detail);
            secondaryView = itemView.findViewById(R.id.item_second);
            countView = itemView.findViewById(R.id.item_count);
            itemView.setClickable(true);
            clickListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is an index into the displayed items list.
            clickListener.onItemClick(getAdapterPosition());
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that passed the filter.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Participant currentItem = items.get(position);
        holder.titleView.setText(currentItem.getName());

        // Missing country, city or club each get a fallback string, so a reused row never keeps
        // old text.
        if(currentItem.getCountryName() != null) {
            holder.subtitleView.setText(currentItem.getCountryName());
        } else {
            holder.subtitleView.setText(R.string.text_missing);
        }

        if(currentItem.getCity() != null) {
            holder.detailView.setText(currentItem.getCity());
        } else {
            holder.detailView.setText(R.string.text_empty);
        }

        if (currentItem.getClub() != null) {
            holder.secondaryView.setText(currentItem.getClub());
        } else {
            holder.secondaryView.setText(R.string.text_detached);
        }

        // Formats the participant's tournament entry count into the text_number_of_entries string.
        holder.countView.setText(holder.iconView.getContext().getResources()
                .getString(R.string.text_number_of_entries, currentItem.getTournParticipants()));

        // Falls back to R.drawable.participant_avatar when the photo cannot be shown.
        ViewUtils.loadPicture(
                currentItem.getPhotoUrl(),
                holder.iconView,
                R.drawable.participant_avatar
        );
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_participant, parent, false);
        return new ItemViewHolder(view, listener);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The displayed list changes only when the rerun filter publishes its result.
     */
    public void replaceItems(List<Participant> newItems) {
        this.allItems = newItems;
        filter.filter(this.filterQuery);
    }

    /**
     * index refers to the displayed list. The participant object is shared with allItems, so the
     * edit shows in both lists. Name and photo are compared by calling equals on the current
     * values, so those must be non-null.
     */
    public void updateItem(int index, String name, String country, String city, String club, String photoUrl) {
        Participant participant = items.get(index);

        if (!participant.getName().equals(name)) {
            participant.setName(name);
        }

        if (!Objects.equals(participant.getCountryName(), country)) {
            participant.setCountryName(country);
        }

        if (!Objects.equals(participant.getCity(), city)) {
            participant.setCity(city);
        }

        if (!Objects.equals(participant.getClub(), club)) {
            participant.setClub(club);
        }

        if (!participant.getPhotoUrl().equals(photoUrl)) {
            participant.setPhotoUrl(photoUrl);
        }

        // Rebinds only this row; filter membership is not rechecked after a name change.
        notifyItemChanged(index);
    }

    @Override
    public void onItemDismiss(int position) { }

    /**
     * Runs performFiltering on Filter's worker thread and publishResults on the main thread.
     */
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Participant> filtered = new ArrayList<>();

            // A null or empty query keeps every participant in a new list.
            if ((charSequence == null) || (charSequence.length() == 0)) {
                filterQuery = "";
                filtered.addAll(allItems);
            } else {
                // Lowercased with the default locale, the same locale the row names are lowercased
                // with below, so matching is case-insensitive.
                filterQuery = charSequence.toString().toLowerCase(Locale.getDefault());

                for (Participant row : allItems) {
                    if (row.getName().toLowerCase().contains(filterQuery)) {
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
            List<Participant> filtered = (List<Participant>) results.values;
            // The diff must compare the old displayed list with the new one before the field is
            // replaced.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(items, filtered));
            items = filtered;
            // Dispatching after the swap makes the notified rows bind from the new list.
            result.dispatchUpdatesTo(self);
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }
}
