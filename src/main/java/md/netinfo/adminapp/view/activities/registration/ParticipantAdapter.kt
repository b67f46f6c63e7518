/*
 * Binds a fixed list of participants to the platform's two-line rows. The name is on top, and
 * below it is the club or the category, depending on the event kind. The adapter never changes the
 * list, and each bound row calls the click callback with its own participant.
 */
package md.netinfo.adminapp.view.activities.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import md.netinfo.adminapp.data.model.Participant2

/**
 * A coach's participants at an event: the name, and under it the club for an individual event or
 * the category for a team one; a row tap hands the participant on.
 */
class ParticipantAdapter(
    private val participants: List<Participant2>,
    private val isIndividual: Boolean,
    private val onItemClick: (Participant2) -> Unit
) : RecyclerView.Adapter<ParticipantAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The platform two-line layout inflated below provides text1 and text2, so both lookups
         * find their views.
         */
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val details: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount(): Int = participants.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val participant = participants[position]
        // Last name comes first; a missing part becomes empty and trim drops the leftover space,
        // so a participant with only a first name shows just that name.
        holder.name.text = "${participant.lastName ?: ""} ${participant.firstName ?: ""}".trim()
        holder.details.text = if (isIndividual) participant.club else participant.categoryName
        holder.itemView.setOnClickListener { onItemClick(participant) }
    }
}
