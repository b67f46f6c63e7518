/*
 * Shows one tournament's details in a fragment. newInstance puts a Tournament2 into the arguments
 * bundle as a Serializable, onCreate reads it back into the lateinit field, and onCreateView fills
 * the inflated layout from that field. It fills the logo, title, date, venue and formatted
 * participant, age, weight and status strings. onCreateView reads the field without a check, so
 * the fragment needs that argument, which newInstance supplies.
 */
package md.netinfo.adminapp.view.activities.registration

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.ViewUtils
import tournament.Tournament2

class TournamentFragment : Fragment() {
    /**
     * Assigned only in onCreate. If arguments is null it stays unset, and reading it in
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var tournament: Tournament2

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing entry comes back as null, which the non-null cast rejects with an
            // exception.
            tournament = it.getSerializable(ARG_TOURNAMENT) as Tournament2
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_tournament_participants_propose, container, false)
        ViewUtils.loadPicture(tournament.logoUrl, root.findViewById(R.id.logo_image_view), R.drawable.karate_logo)
        root.findViewById<AppCompatTextView>(R.id.title_text_view)!!.text = tournament.title
        root.findViewById<AppCompatTextView>(R.id.date_time_text_view)!!.text = tournament.date
        root.findViewById<AppCompatTextView>(R.id.venue_text_view)!!.text = tournament.venue
        // Each of these lines substitutes one tournament value into a format string from
        // resources.
        root.findViewById<AppCompatTextView>(R.id.participants_text_view)!!.text =
            resources.getString(
                R.string.alternativeTeam,
                tournament.participantCount
            )
        root.findViewById<AppCompatTextView>(R.id.age_tx)!!.text =
            resources.getString(R.string.age, tournament.age)
        root.findViewById<AppCompatTextView>(R.id.weight_tx)!!.text =
            resources.getString(R.string.weight, tournament.weight)
        root.findViewById<AppCompatTextView>(R.id.status_tx)!!.text =
            resources.getString(R.string.status, tournament.status)
        // INVISIBLE hides the info icon but keeps its space in the layout, unlike GONE.
        root.findViewById<AppCompatImageView>(R.id.info_image_view)!!.visibility = View.INVISIBLE
        return root
    }

    companion object {
        private val TAG = TournamentFragment::class.java.simpleName
        private const val ARG_TOURNAMENT = "ARG_TOURNAMENT"

        @JvmStatic
        fun newInstance(
            tournament: Tournament2
        ): TournamentFragment {
            return TournamentFragment().apply {
                arguments = Bundle().apply {
                    // Keeping the tournament in arguments lets it come back when the fragment is
                    // recreated, because the framework restores arguments and onCreate reads them
                    // again.
                    putSerializable(ARG_TOURNAMENT, tournament)
                }
            }
        }
    }
}
