/*
 * Shows participant groups as cards, each with a header, a participant count and a nested list of
 * that group's entries that can be collapsed. Each bind builds a new child ParticipantsAdapter
 * from the group's unique entries, ordered per the Tournament2 last-name-first setting. All child
 * lists share one view pool. Tapping the card or the arrow flips the child list's visibility,
 * rotates the arrow, records the state by group id in expandedStates and scrolls to that group. A
 * Filter narrows the groups by name. It stores the lowercased query, which each child adapter
 * receives on its next bind, then redraws every card.
 */
package md.netinfo.adminapp.view.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.ParticipantGroup;
import md.netinfo.adminapp.data.model.Participant;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.utils.ViewUtils;
import tournament.Tournament2;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> implements Filterable {

    /**
     * Handed to each child ParticipantsAdapter.
     */
    private final Context context;
    /**
     * Never reassigned; each filter pass reads from it.
     */
    private final List<ParticipantGroup> allGroups;
    /**
     * Groups currently shown; binding and the item count index into it.
     */
    private List<ParticipantGroup> visibleGroups;
    // remembers which groups are expanded, keyed by group id
    private final HashMap<String, Boolean> expandedStates = new HashMap<>();
    protected ListCallbacks.RowActionListener rowActionListener;
    /**
     * Used only to scroll to a tapped group after it toggles.
     */
    private final RecyclerView.LayoutManager scrollCallback;
    /**
     * Shared by every child list so nested rows reuse views across cards.
     */
    private final RecyclerView.RecycledViewPool viewPool =
            new RecyclerView.RecycledViewPool();
    /**
     * Lowercased query, "" when no filter applies, passed to each child adapter.
     */
    private String filterQuery;
    /**
     * Only the five-argument constructor sets this; otherwise it stays false.
     */
    private boolean showCountryFlag;
    /**
     * Supplies the last-name-first setting used to build each group's entry list.
     */
    private Tournament2 settingsProvider;

    /**
     * Both list fields start as the same object, so the first display shows every group.
     */
    public GroupAdapter(Context context, List<ParticipantGroup> allGroups,
                        RecyclerView.LayoutManager callback, Tournament2 settingsProvider) {
        this.context = context;
        this.allGroups = allGroups;
        this.visibleGroups = allGroups;
        this.scrollCallback = callback;
        this.filterQuery = "";
        this.settingsProvider = settingsProvider;
    }

    /**
     * Differs from the other constructor only in showCountryFlag, which stays false there, so no flag
     * emoji is shown.
     */
    public GroupAdapter(Context context, List<ParticipantGroup> allGroups,
                        RecyclerView.LayoutManager callback, boolean showCountryFlag, Tournament2 settingsProvider) {
        this.context = context;
        this.allGroups = allGroups;
        this.visibleGroups = allGroups;
        this.scrollCallback = callback;
        this.filterQuery = "";
        this.showCountryFlag = showCountryFlag;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Holds the card, header, count, arrow button and nested list of one group row.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView titleView;
        RecyclerView childList;
        ImageButton expandButton;
        TextView countView;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.group_card);
            titleView = itemView.findViewById(R.id.group_header_title);
            childList = itemView.findViewById(R.id.group_child_list);
            expandButton = itemView.findViewById(R.id.expand_button);
            countView = itemView.findViewById(R.id.group_participants_count);
        }
    }

    /**
     * Builds a 300 ms linear rotation from start to end degrees; the caller must start it.
     */
    private ObjectAnimator animateRotation(View view, float start, float end) {
        final int duration = 300;
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", start, end);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }

    /**
     * position is the one captured at bind time, so after later changes without a rebind it can
     * point at a different row.
     */
    private void onToggleClick(
            GroupViewHolder viewHolder,
            Participant participant,
            int position, View view) {

        // The participant id serves as the group key in expandedStates.
        toggleExpansion(viewHolder.childList, viewHolder.expandButton, participant.getId());
        scrollCallback.scrollToPosition(position);
    }

    private void onExpandClick(
            GroupViewHolder viewHolder,
            Participant participant,
            int position, View view) {

        toggleExpansion(viewHolder.childList, viewHolder.expandButton, participant.getId());
        scrollCallback.scrollToPosition(position);
    }

    /**
     * The next state is read from the list's current visibility, not from the map. An expanded
     * list rotates the arrow from 180 back to 0 and is hidden.
     */
    private void toggleExpansion(RecyclerView row, ImageButton button, String groupId) {
        if (row.getVisibility() == View.VISIBLE) {
            animateRotation(button, 180F, 0F).start();
            row.setVisibility(View.GONE);
            expandedStates.put(groupId, false);
        } else {
            animateRotation(button, 0F, 180F).start();
            row.setVisibility(View.VISIBLE);
            expandedStates.put(groupId, true);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        // Each group's header comes from its lead Participant.
        ParticipantGroup currentGroup = visibleGroups.get(position);
        Participant parent = currentGroup.getParticipant();
        // The header count is the size of the unique entries under the current settings. With
        // showCountryFlag false the emoji part is empty, giving "Team A  (3)" with two spaces.
        List<Participant2> children =
                currentGroup.getUniqueEntries(settingsProvider.isLastNameFirst());
        String countryFlagEmoji = showCountryFlag ? ViewUtils.getFlagEmoji(parent.getCoachCountryIso2()) : "";
        String headerText = parent.getName() + " " + countryFlagEmoji + " (" + children.size() + ")";
        holder.titleView.setText(headerText);

        // A new vertical layout manager per bind; prefetching the child count lets nested rows be
        // built ahead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(holder.childList.getContext(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(children.size());

        // The child adapter is rebuilt on every bind, so it always gets the current query and
        // settings.
        ParticipantsAdapter adapter = new ParticipantsAdapter(children, this.filterQuery,
                this.settingsProvider, context);

        holder.childList.setLayoutManager(layoutManager);
        holder.childList.setAdapter(adapter);
        holder.childList.setRecycledViewPool(viewPool);

        // Both listeners replace any listener from an earlier bind of this reused holder.
        holder.cardView.setOnClickListener(view -> onToggleClick(holder, parent, position, view));
        holder.expandButton.setOnClickListener(view -> onExpandClick(holder, parent, position, view));

        // The null check is needed because an id that was never toggled has no entry, and unboxing
        // null would throw. Such groups start collapsed.
        if (this.expandedStates.get(parent.getId()) != null &&
                this.expandedStates.get(parent.getId())) {
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every row uses the same view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Counts only the groups that passed the filter.
        return visibleGroups.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Runs performFiltering on Filter's worker thread and publishResults on the main thread.
     */
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<ParticipantGroup> filtered = new ArrayList<>();

            // A null or empty query resets filterQuery and keeps every group in a new list.
            if ((charSequence == null) || (charSequence.length() == 0)) {
                filterQuery = "";
                filtered.addAll(allGroups);
            } else {
                // The query is stored lowercased, both for matching here and for the child
                // adapters.
                filterQuery = charSequence.toString().toLowerCase();
                for (ParticipantGroup group : allGroups) {
                    // Case-insensitive substring match on the lead participant's name, for example
                    // "lion" keeps "Red Lions".
                    if (group.getParticipant().getName().toLowerCase().contains(filterQuery)) {
                        filtered.add(group);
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
            // Replaces the list and rebinds every card without a diff. Expansion still survives
            // because it is keyed by group id, not by position.
            visibleGroups = (List<ParticipantGroup>) results.values;
            notifyDataSetChanged();
        }
    };
}
