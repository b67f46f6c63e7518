/*
 * Binds participants to rows showing name, birthday, a formatted gender, age and weight line, club
 * and coach, with the query highlighted in the name. Searches run through the Filter against
 * allItems and publish through DiffUtil, so rows get item-level change events instead of a full
 * refresh. Two listeners split the work: RecordActionListener receives row and delete taps from
 * each holder, and the ListCallbacks.RowActionListener receives dismissals routed through
 * onItemDismiss. replaceItems installs a new source and reapplies the last query.
 */
package md.netinfo.adminapp.view.adapter;

import diff.RecordDiffCallback;
import dto.CountryProvider;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.ViewUtils;

/**
 * Shows participants in a searchable list. items is what is displayed and bound; allItems is
 * the source every search reads from, so one search never narrows the rows left by the previous
 * one.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordHolder> implements ListCallbacks.ItemDismissListener, Filterable {

    private static final String logTag = "p";
    private List<Participant2> items;
    private List<Participant2> allItems;
    private final Context context;
    /**
     * Receives dismissals from onItemDismiss; separate from itemListener, which handles taps.
     */
    protected ListCallbacks.RowActionListener listener;
    private final RecordActionListener itemListener;
    /**
     * Computed once at construction; on a tablet every delete button is hidden.
     */
    private final boolean tablet;
    /**
     * Used both for search matching through getFullName and for the order of the displayed name.
     */
    private final boolean lastNameFirst;
    /**
     * Lowercased last query, or null before any filter run; onBindViewHolder also reads it to
     * highlight matches.
     */
    private String filterText;

    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            List<Participant2> resultList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filterText = "";
                resultList.addAll(allItems);
            }
            else {
                filterText = constraint.toString().toLowerCase(Locale.getDefault());
                // Each item is added at most once, because the substring test runs only when the
                // exact test fails, and the result keeps the order of allItems; e.g. "ana" keeps a
                // participant named Ana as well as one whose full name contains "Diana".
                for (Participant2 item: allItems) {
                    // An exact first or last name match wins, otherwise match anywhere in the full name
                    if ((item.getFirstName() != null && item.getFirstName().toLowerCase().equals(filterText)) ||
                            (item.getParticipantLastName() != null && item.getParticipantLastName().toLowerCase().equals(filterText))) {
                        resultList.add(item);
                    }
                    else if (item.getFullName(lastNameFirst).toLowerCase().contains(filterText)) {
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

                // Diffs the shown rows against the result before swapping items, then dispatches
                // so the RecyclerView updates only the rows that changed.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RecordDiffCallback(items, (List<Participant2>) results.values));
                items = (List<Participant2>) results.values;
                diffResult.dispatchUpdatesTo(RecordAdapter.this);
            } catch (ClassCastException e) {
                // A result that is not a list is logged and leaves the display unchanged.
                Log.e(logTag, "ClassCastException {}", e);
            }
        }
    };

    public List<Participant2> getItemList() {

        return items;
    }

    /**
     * Unfiltered source, whereas getItemList returns only the rows that match the current query.
     */
    public List<Participant2> getAllItemList() {

        return allItems;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordHolder holder, int position) {

        Participant2 record = items.get(position);
        // Uses the record's own name fields and falls back to the participant name fields when
        // they are null.
        String firstName = record.getFirstName() != null ? record.getFirstName() : record.getParticipantFirstName();
        String lastName = record.getLastName() != null ? record.getLastName() : record.getParticipantLastName();
        String fullName;
        // With lastNameFirst set, the last name leads, e.g. "Lastname Firstname".
        if (lastNameFirst) {
            fullName = lastName + " " + firstName;
        }
        else {
            fullName = firstName + " " + lastName;
        }
        holder.getTitleView().setText(FormUtils.highlightMatches(filterText, fullName, Color.BLUE));
        holder.getSubtitleView().setText(record.getBirthday());
        // The format string receives, in order, gender, age, the age label, weight and the kg
        // label.
        holder.getDetailView().setText(context.getString(R.string.form_sub_title, record.getGender(), record.getAge(), context.getString(R.string.age), record.getWeight(), context.getString(R.string.kg_mark)));
        holder.getPhoneView().setText(record.getClub());
        holder.getEmailView().setText(record.getFullCoachName(lastNameFirst));
        // Set in both branches because recycled holders keep the previous visibility.
        if (tablet) {
            holder.getDeleteButton().setVisibility(View.GONE);
        }
        else {
            holder.getDeleteButton().setVisibility(View.VISIBLE);
        }

        ViewUtils.loadPicture(record.getPhoto(), holder.getAvatarView(), R.drawable.ic_profile);
    }

    @NonNull
    @Override
    public RecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.lyt_record, parent, false);
        return new RecordHolder(view, itemListener);
    }

    /**
     * Empties both lists in place; right after construction items is the caller's list, so that
     * list is emptied too.
     */
    public void clearAll() {

        items.clear();
        allItems.clear();

        notifyDataSetChanged();
    }

    /**
     * items and allItems become the same list object. notifyDataSetChanged shows all the new rows
     * at once, then the filter reapplies filterText and publishResults diffs that full list down
     * to the matches. With a null filterText, as before any search, every row stays.
     */
    public void replaceItems(List<Participant2> newItems) {

        items = newItems;
        notifyDataSetChanged();
        allItems = newItems;
        filter.filter(filterText);
    }

    @Override
    public void onItemDismiss(int position) {

        // Positions outside the shown rows, such as -1, are ignored before forwarding.
        if (position >= 0 && position < items.size()) {
            listener.onRowAction(position);
        }
    }

    @Override
    public int getItemCount() {

        // Zero when no list is held.
        return items == null ? 0 : items.size();
    }

    @Override
    public Filter getFilter() {

        return filter;
    }

    /**
     * Static, so it reaches the adapter only through the listener passed in at creation.
     */
    static class RecordHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView subtitleView;
        private final TextView detailView;
        private final TextView phoneView;
        private final TextView emailView;
        private final ImageView avatarView;
        private final ImageView deleteButton;

        RecordHolder(@NonNull View itemView, RecordActionListener listener) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.record_title);
            this.subtitleView = itemView.findViewById(R.id.record_subtitle);
            this.detailView = itemView.findViewById(R.id.record_detail);
            this.phoneView = itemView.findViewById(R.id.record_phone);
            this.emailView = itemView.findViewById(R.id.record_email);
            this.avatarView = itemView.findViewById(R.id.record_avatar);
            ConstraintLayout rowLayout = itemView.findViewById(R.id.record_row_layout);
            rowLayout.setOnClickListener(view -> onRowClicked(listener, view));
            this.deleteButton = itemView.findViewById(R.id.ib_record_delete);
            deleteButton.setOnClickListener(v -> onDeleteClicked(listener, v));
        }

        private void onRowClicked(RecordActionListener listener, View view) {

            // The position is read at tap time and indexes items, the filtered rows.
            listener.onRowSelected(getAdapterPosition());
        }

        private void onDeleteClicked(RecordActionListener listener, View view) {

            listener.onRowDeleted(getAdapterPosition());
        }

        public ImageView getAvatarView() {

            return avatarView;
        }

        public TextView getSubtitleView() {

            return subtitleView;
        }

        public TextView getPhoneView() {

            return phoneView;
        }

        public TextView getEmailView() {

            return emailView;
        }

        public TextView getTitleView() {

            return titleView;
        }

        public TextView getDetailView() {

            return detailView;
        }

        public ImageView getDeleteButton() {

            return deleteButton;
        }
    }

    public interface RecordActionListener {
        void onRowSelected(int position);
        void onRowDeleted(int position);
    }

    /**
     * items is kept by reference and allItems is a copy. items must not be null, because
     * copying it would throw.
     */
    public RecordAdapter(Context context, List<Participant2> items,  boolean lastNameFirst,
                         ListCallbacks.RowActionListener rowActionListener,
                         RecordActionListener listener) {

        this.context = context;
        this.items = items;
        this.allItems = new ArrayList<>(items);
        this.listener = rowActionListener;
        this.itemListener = listener;
        this.tablet = CountryProvider.isTablet(context);
        this.lastNameFirst = lastNameFirst;
    }
}
