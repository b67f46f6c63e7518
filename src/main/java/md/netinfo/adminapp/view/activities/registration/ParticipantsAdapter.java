/*
 * Feeds a search field's drop-down from a fixed participant list. The Filter builds the shown
 * sublist off the main thread and publishes it on the main thread. Matching depends on searchType,
 * which may change between searches: code search matches a prefix of the code or pin, and name
 * search matches a substring of the name in either order, ignoring case. When editing is allowed,
 * a code search that leaves one participant whose code or pin equals the typed text calls
 * onSelected at once. Picking a suggestion writes the participant's full name into the field.
 */
package md.netinfo.adminapp.view.activities.registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import recorder.ParticipantDto;

/**
 * Suggestions of FindParticipantActivity's search field: participants matched by code or pin
 * (search by code) or by name (search by name). While the tournament is open for changes, a code
 * typed in full picks its participant at once.
 */
public class ParticipantsAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final List<ParticipantDto> participants;
    private final boolean editable;
    private final Function1<ParticipantDto, Unit> onSelected;
    /**
     * Starts as a copy of all participants, so every participant is shown before any search.
     */
    private List<ParticipantDto> shown;
    /**
     * Not final, because the search can be switched between code and name without a new adapter;
     * the new type applies from the next filtering.
     */
    private int searchType;

    public ParticipantsAdapter(Context context, List<ParticipantDto> participants, boolean editable, int searchType,
                               Function1<ParticipantDto, Unit> onSelected) {
        this.context = context;
        this.participants = participants;
        this.editable = editable;
        this.searchType = searchType;
        this.onSelected = onSelected;
        this.shown = new ArrayList<>(participants);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public ParticipantDto getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so they change with every filter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A given row is reused; both texts are set again each time, so no old value stays.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ParticipantDto participant = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(fullName(participant));
        ((TextView) view.findViewById(android.R.id.text2)).setText(participant.toString());
        return view;
    }

    private static String fullName(ParticipantDto participant) {
        String last = participant.getLastName() == null ? "" : participant.getLastName();
        String first = participant.getFirstName() == null ? "" : participant.getFirstName();
        return (last + " " + first).trim();
    }

    private boolean matches(ParticipantDto participant, String text) {
        if (searchType == FindParticipantActivity.TYPE_CODE) {
            // Prefix match with case kept: typing "12" finds code "123" but not code "0123".
            return (participant.getCode() != null && participant.getCode().startsWith(text))
                    || (participant.getPin() != null && participant.getPin().startsWith(text));
        }
        String name = fullName(participant).toLowerCase(Locale.ROOT);
        // Both orders are built, so the first name followed by the last name finds the same
        // participant as the reverse; case is ignored by lowering both sides with the root locale.
        String reversed = ((participant.getFirstName() == null ? "" : participant.getFirstName()) + " "
                + (participant.getLastName() == null ? "" : participant.getLastName())).toLowerCase(Locale.ROOT);
        String wanted = text.toLowerCase(Locale.ROOT);
        return name.contains(wanted) || reversed.contains(wanted);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<ParticipantDto> found = new ArrayList<>();
                String text = constraint == null ? "" : constraint.toString().trim();
                for (ParticipantDto participant : participants) {
                    // Empty or all-blank text matches everyone, which brings back the full list.
                    if (text.isEmpty() || matches(participant, text)) {
                        found.add(participant);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list is replaced rather than changed, so the full list in participants
                // stays whole for later searches.
                shown = (List<ParticipantDto>) results.values;
                notifyDataSetChanged();
                String text = constraint == null ? "" : constraint.toString().trim();
                // Auto-pick needs an exact trimmed match. With codes "12" and "123", typing "12"
                // leaves both and picks nothing; typing "123" leaves one and picks it. A single
                // prefix match that is not yet equal picks nothing either.
                if (editable && searchType == FindParticipantActivity.TYPE_CODE && shown.size() == 1
                        && (text.equals(shown.get(0).getCode()) || text.equals(shown.get(0).getPin()))) {
                    onSelected.invoke(shown.get(0));
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // The chosen suggestion is written into the search field as the full name, not as
                // the code.
                return fullName((ParticipantDto) resultValue);
            }
        };
    }
}
