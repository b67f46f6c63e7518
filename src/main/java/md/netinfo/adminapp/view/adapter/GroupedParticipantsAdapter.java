/*
 * RecyclerView adapter that shows participants grouped by competition category. Each row is a
 * collapsible card whose header shows the category name and count, with a nested list driven by a
 * ParticipantsAdapter. groups is the full source, while visibleGroups is what the rows show. The
 * Filter rebuilds visibleGroups from groups by matching a lowercased search text against
 * participant names, and keeps that text in filterText so nested adapters can highlight it.
 * Expanded state is stored per row position, and clicks on the header or arrow toggle it and
 * scroll to that row.
 */
package md.netinfo.adminapp.view.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tournament.Tournament2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.CategoryGroup;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;

public class GroupedParticipantsAdapter extends RecyclerView.Adapter<GroupedParticipantsAdapter.GroupViewHolder> implements Filterable {

    protected ItemAdapter.ItemClickListener itemListener;

    // Stan expandării
    private SparseBooleanArray expandedStates = new SparseBooleanArray();

    // Pool comun pentru recyclate în interiorul cardurilor copil
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * Unfiltered source; the filter always reads from it, so clearing the search restores every
     * group.
     */
    private List<CategoryGroup> groups;
    /**
     * What getItemCount and onBindViewHolder read; replaced on each filter publish.
     */
    private List<CategoryGroup> visibleGroups;
    private Context context;
    /**
     * Current lowercased search text, empty when no filter is active; handed to each nested
     * ParticipantsAdapter for highlighting.
     */
    private String filterText;
    /**
     * Layout manager of the outer list, used here only to scroll to a group after it is toggled.
     */
    private RecyclerView.LayoutManager expandListener;
    private Tournament2 settings;
    /**
     * Name order for matching and display; false unless a tournament given to the five-argument
     * constructor says otherwise.
     */
    private boolean lastNameFirst = false;
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            filterText = (String) constraint;
            List<CategoryGroup> filteredList = new ArrayList<>();

            // A null or empty constraint lets every group through unchanged and resets filterText
            // to empty.
            if (constraint == null || constraint.length() == 0) {
                filterText = "";
                filteredList.addAll(groups);
            } else {
                // Example: the constraint "Ana" becomes "ana", and a group keeps only participants
                // whose full name contains "ana".
                filterText = constraint.toString().toLowerCase(Locale.getDefault());
                for (CategoryGroup g : groups) {
                    List<Participant2> filteredParticipants = new ArrayList<>();
                    for (Participant2 p : g.getParticipants()) {
                        if (p.getFullName(lastNameFirst).toLowerCase().contains(filterText)) {
                            // A participant must also carry the group's own category id, so
                            // entries filed under another category drop out while a filter is
                            // active.
                            if (p.getCategoryId().equals(g.getCategory().getCategoryId())) {
                                filteredParticipants.add(p);
                            }
                        }
                    }
                    // Groups left with no participant are omitted, so the row count can shrink.
                    if (filteredParticipants.size() > 0) {
                        // A new group is built instead of changing g, so groups keeps its full
                        // lists for the next filter.
                        CategoryGroup newG = new CategoryGroup(g.getCategory(), filteredParticipants);
                        filteredList.add(newG);
                    }
                }

            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the main thread, where visibleGroups is swapped and every row
            // is rebound.
            visibleGroups = (List<CategoryGroup>) results.values;
            notifyDataSetChanged();
        }
    };


    /**
     * Constructor grupare.
     *
     * @param config Turneul curent; poate fi null.
     */
    public GroupedParticipantsAdapter(Context context, List<CategoryGroup> groups, List<CategoryGroup> visibleGroups, RecyclerView.LayoutManager expandListener, Tournament2 config) {
        // Delegates to the four-argument constructor, then takes the name order from the
        // tournament when one is given.
        this(context, groups, visibleGroups, expandListener);
        this.settings = config;
        if (config != null) {
            lastNameFirst = config.isLastNameFirst();
        }
    }

    private ObjectAnimator rotateArrow(View view, float start, float end) {
        // Animates the view's rotation property over 300 ms at constant speed; callers start it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", start, end);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    /**
     * Header and arrow clicks do the same thing: toggle the group and scroll so its row stays in
     * view.
     */
    private void onHeaderClick(GroupViewHolder holder, int position, View v) {
        toggleExpanded(holder.participantsList, holder.expandButton, position);
        expandListener.scrollToPosition(position);
    }

    private void onButtonClick(GroupViewHolder holder, int position, View v) {
        toggleExpanded(holder.participantsList, holder.expandButton, position);
        expandListener.scrollToPosition(position);
    }

    // Metodă comună pentru expand/collapse
    private void toggleExpanded(RecyclerView list, ImageButton arrow, int position) {
        // The nested list's current visibility picks the direction: visible collapses and turns
        // the arrow from 180 to 0 degrees, hidden expands and turns it from 0 to 180.
        if (list.getVisibility() == View.VISIBLE) {
            rotateArrow(arrow, 180f, 0f).start();
            list.setVisibility(View.GONE);
            // Stored by position so onBindViewHolder can restore the state when the row is
            // rebound.
            expandedStates.put(position, false);
        } else {
            rotateArrow(arrow, 0f, 180f).start();
            list.setVisibility(View.VISIBLE);
            expandedStates.put(position, true);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        CategoryGroup group = visibleGroups.get(position);
        CompetitionCategory category = group.getCategory();
        List<Participant2> participants = group.getParticipants();

        // Example: a category with 12 participants shows its name followed by " (12)".
        holder.titleView.setText(category.getCategoryName() + " (" + participants.size() + ")");

        // layout manager pentru nested list
        LinearLayoutManager nestedLayoutManager = new LinearLayoutManager(
                holder.participantsList.getContext(),
                RecyclerView.VERTICAL,
                false
        );
        // Prefetching as many items as the group holds lets the nested list lay them out together
        // when the row appears.
        nestedLayoutManager.setInitialPrefetchItemCount(participants.size());

        // Init adapter pentru participanți
        ParticipantsAdapter participantsAdapter = new ParticipantsAdapter(participants, filterText, settings, context);
        holder.participantsList.setLayoutManager(nestedLayoutManager);
        holder.participantsList.setAdapter(participantsAdapter);
        // All nested lists share one pool, so participant item views can be reused across groups.
        holder.participantsList.setRecycledViewPool(recycledViewPool);

        // Clic pe header
        holder.headerCard.setOnClickListener(v -> onHeaderClick(holder, position, v));
        // Clic pe buton
        holder.expandButton.setOnClickListener(v -> onButtonClick(holder, position, v));

        // A recycled holder may come from an expanded group, so the list is shown or hidden as
        // this position was left.
        holder.participantsList.setVisibility(expandedStates.get(position) ? View.VISIBLE : View.GONE);

    }


    @Override
    @NonNull
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates the group header layout, which holds the card, title, arrow and nested
        // list.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_group_header, parent, false);
        return new GroupViewHolder(v);
    }


    @Override
    public int getItemCount() {
        // Counts visible groups rather than all groups, so filtering changes the number of rows.
        return visibleGroups.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;               // Titlul categoriei
        ImageButton expandButton;         // Buton expand/collapse
        CardView headerCard;             // Cardul header (clic pe header)
        KSNKRecyclerView participantsList; // RecyclerView pentru participanți

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            headerCard = itemView.findViewById(R.id.headerCard);
            titleView = itemView.findViewById(R.id.titleView);
            participantsList = itemView.findViewById(R.id.participantsList);
            expandButton = itemView.findViewById(R.id.expandButton);
        }
    }

    /**
     * Base constructor: filterText starts empty so nested lists show no highlight until a filter
     * runs, and settings stays null, leaving lastNameFirst false.
     */
    public GroupedParticipantsAdapter(Context context, List<CategoryGroup> groups, List<CategoryGroup> visibleGroups, RecyclerView.LayoutManager expandListener) {
        this.groups = groups;
        this.context = context;
        this.visibleGroups = visibleGroups;
        this.expandListener = expandListener;
        this.filterText = "";
    }

}
