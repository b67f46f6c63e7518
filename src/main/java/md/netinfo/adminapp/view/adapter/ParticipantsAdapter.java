/*
 * Adapter for one group's participant list, where each row shows a name, a weight line and an age
 * line. Matches of the search text in each are highlighted in blue by FormUtils.highlightMatches.
 * A name turns red when the participant's issue is not "OK" and the app is not read-only, and the
 * weight line stays blank in read-only mode. Tapping a name opens AddEditParticipantActivity with
 * the participant and tournament as extras.
 */
package md.netinfo.adminapp.view.adapter;

import tournament.Tournament2;

import dto.CountryProvider;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.view.activities.coach.AddEditParticipantActivity;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsAdapter.ParticipantViewHolder> {

    private final List<Participant2> participants;
    private final String filterText;
    private final Context context;
    /**
     * Read-only state captured once at construction; it only decides the red name color, while the
     * weight line rechecks read-only mode on every bind.
     */
    private final boolean isLocked;
    /**
     * Reassigned on each name click; holds only the most recent intent.
     */
    private Intent intent;
    private Tournament2 tournament;

    // Constructor
    public ParticipantsAdapter(List<Participant2> participants, String filterText, Tournament2 tournament, Context context) {
        this.participants = participants;
        this.filterText = filterText;
        this.tournament = tournament;
        this.context = context;
        this.isLocked = CountryProvider.isReadOnly(context);
    }


    @NonNull
    @Override
    public ParticipantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1) Inflate layout-ul itemului
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_participant_item, parent, false);
        return new ParticipantViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantViewHolder holder, int position) {
        Participant2 p = participants.get(position);

        // Default colors are restored first, because a recycled holder may still show red from an
        // earlier participant.
        holder.nameView.setTextColor(holder.defaultNameColors);
        // A null issue also counts as a problem, so only an exact "OK" keeps the default color.
        if (p.getIssue() == null || !p.getIssue().equals("OK")) {
            if (!isLocked)
                holder.nameView.setTextColor(Color.RED);
        }

        // Suffix for the weight line: a count of 2 gives " (2)", and the suffix stays empty when
        // the count is null.
        String plus = "";
        if (p.getParticipationsInCategories() != null) {
            plus = " (" + p.getParticipationsInCategories() + ")";
        }

        // 3) Apply search highlight pe numele - prenumele
        String search = filterText.toLowerCase();
        // Without a tournament, names are shown first name first.
        boolean lastNameFirst = false;
        if (tournament != null) {
            lastNameFirst = tournament.isLastNameFirst();
        }

        holder.nameView.setText(FormUtils.highlightMatches(search, p.getFullName(lastNameFirst), Color.BLUE));

        // 4) Apply search highlight pe greutate
        CharSequence weightText = "";
        if (!CountryProvider.isReadOnly(context)) {
            // Example: weight 57.5 with 2 participations reads "57.5", the kg string, then " (2)".
            String weight = p.getWeight() + " " + context.getString(R.string.participant_kg) + plus;
            weightText = FormUtils.highlightMatches(search, weight, Color.BLUE);
        }
        // Set even when empty, so read-only mode clears any weight left by a recycled row.
        holder.phoneView.setText(weightText);

        // 5) Apply search highlight pe varsta
        String info = p.getAge() + " " + context.getResources().getString(R.string.participant_years);
        holder.infoView.setText(FormUtils.highlightMatches(search, info, Color.BLUE));

        // The listener is replaced on every bind, so a recycled row opens the participant it
        // currently shows.
        holder.nameView.setOnClickListener(v -> {
            intent = new Intent(context, AddEditParticipantActivity.class);
            intent.putExtra("participant", p);
            intent.putExtra("tournament", tournament);
            context.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    // ViewHolder intern
    static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        // Field-uri pentru nume/prenume, greutate, informații
        TextView nameView;
        TextView phoneView;
        TextView infoView;
        /**
         * Captured from the inflated layout when the holder is created, and used to undo red text
         * on rebind.
         */
        final ColorStateList defaultNameColors;

        ParticipantViewHolder(@NonNull View itemView) {
            super(itemView);
            // Init view-urile
            nameView = itemView.findViewById(R.id.nameView);
            phoneView = itemView.findViewById(R.id.phoneView);
            infoView = itemView.findViewById(R.id.infoView);
            defaultNameColors = nameView.getTextColors();
        }
    }
}
