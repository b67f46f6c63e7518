/*
 * Holds the participant list that ParticipantsFragment swaps in whole through replaceItems. Each
 * participant is bound into a row with two text lines and a Compose list of categories. The click
 * callback is handed unchanged to that composable, so a category tap goes straight back to the
 * fragment.
 */
package md.netinfo.adminapp.view.activities.registration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.CompetitionCategory
import md.netinfo.adminapp.data.model.Participant2

/**
 * Rows of ParticipantsFragment: a participant's name and number, club and coach, whether he is
 * registered, and his categories; a tapped category is handed to onCategoryClick.
 */
class ParticipantsRecyclerViewAdapter(
    private var participants: List<Participant2>,
    private val onCategoryClick: (CompetitionCategory) -> Unit
) : RecyclerView.Adapter<ParticipantsRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks one of these ids fail when the row is created rather
         * than later at bind time.
         */
        val name: TextView = view.findViewById(R.id.participantName)!!
        val details: TextView = view.findViewById(R.id.participantDetails)!!
        val categories: ComposeView = view.findViewById(R.id.participantCategories)!!
    }

    fun replaceItems(items: List<Participant2>) {
        participants = items
        // The whole list is replaced, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_registered_participant, parent, false))

    override fun getItemCount(): Int = participants.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val participant = participants[position]
        val context = holder.itemView.context
        val number = participant.participantNumber
        // Example: displayName "X" with number "12" shows "X (#12)". A null or empty number shows
        // the name alone.
        holder.name.text = if (number.isNullOrEmpty()) participant.displayName else "${participant.displayName} (#$number)"
        // Null or empty club and coach entries are dropped before joining, so no stray commas
        // appear. The registered text is a string resource and is always in the list.
        holder.details.text = listOf(
            participant.club,
            participant.coachName,
            context.getString(if (participant.isRegistered) R.string.info_registered else R.string.not_registered)
        ).filter { !it.isNullOrEmpty() }.joinToString(", ")
        // Null categories become an empty list, so the composable gets a list either way.
        val categories = participant.categoriesInfo ?: emptyList()
        // setContent runs on every bind, so a recycled row's ComposeView shows only the current
        // participant's categories.
        holder.categories.setContent {
            CategoriesListComposable(categories, onCategoryClick)
        }
    }
}
