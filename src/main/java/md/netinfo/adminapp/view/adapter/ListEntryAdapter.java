/*
 * Lists user profiles in a RecyclerView with name search, the matched text highlighted and
 * optional delete buttons. allItems is a private copy that every search reads from. items is what
 * rows are bound and counted from: it starts as the caller's list and is replaced by each filter
 * result. Publishing a result calls notifyDataSetChanged, so every visible row is rebound and
 * highlighted again with the new filterText. Row taps and delete taps pass the row's adapter
 * position, which indexes items, to the EntryActionListener.
 */
package md.netinfo.adminapp.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.UserProfile;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.ViewUtils;

public class ListEntryAdapter extends RecyclerView.Adapter<ListEntryAdapter.EntryHolder> implements Filterable {

    /**
     * Unfiltered copy made at construction; later changes to the caller's list do not reach it.
     */
    private List<UserProfile> allItems;
    /**
     * Displayed rows; the same object the caller passed until the first filter result replaces it.
     */
    private List<UserProfile> items;
    private EntryActionListener listener;
    /**
     * Fixed for the adapter's life: when true, every delete button is hidden and every row is
     * disabled.
     */
    private boolean readOnly;

    /**
     * Lowercased query shared by the filter and bindItem, which highlights it in each name; an
     * empty string after an empty query.
     */
    private String filterText;

    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            List<UserProfile> resultList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filterText = "";
                resultList.addAll(allItems);
            }
            else {
                // The query is lowercased with the device locale and names are lowercased too, so
                // "ANN" matches "Joanna Smith".
                filterText = constraint.toString().toLowerCase(Locale.getDefault());
                for (UserProfile item: allItems) {
                    if (item.getFullName().toLowerCase().contains(filterText)) {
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
            // Replaces the list instead of diffing, so notifyDataSetChanged redraws all rows with
            // the new highlight.
            items = (List<UserProfile>) results.values;
            notifyDataSetChanged();
        }
    };


    /**
     * Returns the displayed list, the one that listener positions refer to.
     */
    public List<UserProfile> getItemList() {

        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull EntryHolder holder, int position) {

        holder.bindItem(position);
    }

    @NonNull
    @Override
    public EntryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.lyt_admin_item, parent, false);
        return new EntryHolder(view, listener);
    }

    /**
     * Inner class, so at bind time it reads the adapter's items, readOnly and filterText directly.
     */
    class EntryHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView iconView;
        private AppCompatTextView firstLineView;
        private AppCompatTextView secondLineView;
        private AppCompatTextView thirdLineView;
        private AppCompatTextView fourthLineView;
        private AppCompatTextView fifthLineView;
        private AppCompatTextView sixthLineView;
        private ConstraintLayout rowLayout;
        private ImageButton deleteButton;

        public EntryHolder(@NonNull View itemView, EntryActionListener listener) {
            super(itemView);

            iconView = itemView.findViewById(R.id.entry_image);
            firstLineView = itemView.findViewById(R.id.entry_title);
            secondLineView = itemView.findViewById(R.id.entry_subtitle);
            thirdLineView = itemView.findViewById(R.id.entry_sdetail1);
            fourthLineView = itemView.findViewById(R.id.entry_sdetail2);
            fifthLineView = itemView.findViewById(R.id.entry_sdetail3);
            sixthLineView = itemView.findViewById(R.id.entry_sdetail4);
            rowLayout = itemView.findViewById(R.id.entry_layout);
            deleteButton = itemView.findViewById(R.id.entry_delete);

            // Each holder captures the listener it was created with.
            rowLayout.setOnClickListener(v -> onRowClicked(listener, v));
            deleteButton.setOnClickListener(v -> onDeleteClicked(listener, v));
        }

        private void bindItem(int position) {

            UserProfile profile = items.get(position);

            // Both branches set state explicitly because a recycled holder keeps whatever the last
            // bind left on it.
            if (readOnly) {
                deleteButton.setVisibility(View.GONE);
                rowLayout.setEnabled(false);
            }
            else {
                deleteButton.setVisibility(View.VISIBLE);
                rowLayout.setEnabled(true);
            }

            ViewUtils.loadPicture(profile.getPhoto(), iconView, R.drawable.ic_profile);

            thirdLineView.setText(profile.getBirthday());
            // Highlights the lowercased query in blue within the full name.
            firstLineView.setText(FormUtils.highlightMatches(filterText, profile.getFullName(), Color.BLUE));
            secondLineView.setText(profile.getEmail());
            fourthLineView.setText(profile.getCountry());
            fifthLineView.setText(profile.getClub());
            sixthLineView.setText(profile.getRole());
        }

        private void onRowClicked(EntryActionListener listener, View view) {

            // getAdapterPosition is read at tap time, so it matches items even after a filter has
            // moved rows.
            listener.onRowSelected(getAdapterPosition());
        }

        private void onDeleteClicked(EntryActionListener listener, View view) {

            listener.onRowDeleted(getAdapterPosition());
        }
    }

    /**
     * Until the first filter result arrives, items is the caller's own list, so this empties that
     * list as well; allItems is cleared separately because it is a copy.
     */
    public void clearAll() {

        items.clear();
        allItems.clear();

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // No null check is needed, because the constructor already fails on a null list when it
        // copies it.
        return items.size();
    }

    @Override
    public Filter getFilter() {

        return filter;
    }

    public interface EntryActionListener {
        void onRowSelected(int position);
        void onRowDeleted(int position);
    }

    /**
     * items must not be null, since copying it into allItems would throw.
     */
    public ListEntryAdapter(boolean readOnly, List<UserProfile> items, EntryActionListener listener) {

        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.listener = listener;
        this.readOnly = readOnly;
    }
}
