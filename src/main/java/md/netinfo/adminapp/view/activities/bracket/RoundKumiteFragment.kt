/*
 * Draws one round of a kumite bracket as a header with round names and arrows, above a column of
 * skirmish views. The round comes in serialized in the fragment arguments through create and is
 * read back in onCreate. onCreateView then combines it with the bracket held by the hosting
 * BracketKumiteActivity to build the views. Arrow clicks are passed to the host activity when it
 * implements RoundNavigator, so switching rounds is handled outside the fragment. In the final
 * round the finalists recorded in the bracket are written into the final and bronze skirmishes
 * before they are drawn.
 */
package md.netinfo.adminapp.view.activities.bracket

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import md.netinfo.adminapp.R
import md.netinfo.adminapp.data.model.bracket.KumiteBracket
import md.netinfo.adminapp.data.model.bracket.SkirmishCategory
import md.netinfo.adminapp.data.model.bracket.Skirmish
import md.netinfo.adminapp.utils.FormUtils
import md.netinfo.adminapp.utils.RoundNavigator

class RoundKumiteFragment : Fragment() {

    /**
     * Filled in onCreate only when arguments exist, and onCreateView reads it without a check, so
     * the fragment must be built through create.
     */
    private lateinit var kumiteRound: SkirmishCategory

    companion object {

        private val TAG = RoundKumiteFragment::class.java.simpleName
        private const val ARG_ROUND = "ARG_ROUND"

        @JvmStatic
        fun create(kumiteRound: SkirmishCategory): RoundKumiteFragment {
            val fragment = RoundKumiteFragment()
            val args = Bundle()
            args.putSerializable(ARG_ROUND, kumiteRound)
            fragment.arguments = args
            return fragment
        }

        private fun onPreviousArrowClick(fragment: RoundKumiteFragment, view: View) {
            // The as? cast gives null when the host is not a RoundNavigator or the fragment is
            // detached, and then the click does nothing.
            val roundNavigator = fragment.activity as? RoundNavigator
            roundNavigator?.goToPreviousRound()
        }

        private fun onNextArrowClick(fragment: RoundKumiteFragment, view: View) {
            val roundNavigator = fragment.activity as? RoundNavigator
            roundNavigator?.goToNextRound()
        }
    }

    /**
     * Read again on each access rather than cached, and the hard cast requires the host to be a
     * BracketKumiteActivity.
     */
    private val bracketData: KumiteBracket?
        get() = (activity as BracketKumiteActivity).kumiteBracket

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            kumiteRound = it.getSerializable(ARG_ROUND) as SkirmishCategory
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView()")
        val view = inflater.inflate(R.layout.bullet_header, container, false)

        val headerCategory = view.findViewById<BulletHeaderViewGroup>(R.id.bulletHeader)!!
        // The header takes its category from the first skirmish, so a round with no skirmishes
        // throws here.
        headerCategory.setCategoryName(this.kumiteRound.skirmishes.first().category)

        val data = this.bracketData
        if (data == null) {
            Log.e(TAG, "the data of bracket is loss!")
            activity?.let { FormUtils.showToast(it, R.string.toast_loss_data_error) }
            return view
        }

        // Round numbers count up from the first round, while roundIndex counts down from the
        // final. With 4 rounds, round "1" gives index 3 and round "4" gives index 0. A number that
        // is not numeric makes toInt throw.
        val roundIndex: Int = data.rounds.size - kumiteRound.number.toInt()
        // The left arrow names the round before this one, at roundIndex + 2, or stays blank for
        // the first round. With 4 rounds, round "1" has index 3, and 3 + 1 == 4, so the title is
        // blank.
        val leftTitleRoundName: String =
                if (roundIndex + 1 == data.rounds.size) ""
                else FormUtils.getRoundName(context, roundIndex + 2)
        headerCategory.setTextLeftArrow(leftTitleRoundName)
        headerCategory.setTextMiddleArrow(FormUtils.getRoundName(context, roundIndex + 1))
        headerCategory.setTextRightArrow(FormUtils.getRoundName(context, roundIndex))
        headerCategory.setPreviousArrowClick { v -> onPreviousArrowClick(this, v) }
        headerCategory.setNextArrowClick { v -> onNextArrowClick(this, v) }

        val roundContainer = view.findViewById<LinearLayoutCompat>(R.id.contentGroup)!!
        // Set once the one-by-one layout has been used, so the paired layout below is skipped.
        var isOptional = false

        // A first round of a larger bracket whose fighters are not a power of two shows its skirmishes one by one
        if (kumiteRound.number == "1" && data.rounds.size != 1 && !FormUtils.isPowerOfTwo(kumiteRound.countFighters())) {
            // Only complete skirmishes get a view, and each stands alone with an empty second
            // slot.
            for (skirmish in kumiteRound.skirmishes) {
                if (skirmish.isComplete) {
                    val skirmishView = SkirmishView2(requireContext())
                    skirmishView.setFirstSkirmish(skirmish)
                    skirmishView.setSecondSkirmish(null)
                    val number = data.getSkirmishNumber(kumiteRound, skirmish)
                    skirmishView.setCalculatedNextSkirmishNumber(number)

                    val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutParams.marginStart = resources.getDimension(R.dimen.half_padding).toInt()
                    layoutParams.marginEnd = resources.getDimension(R.dimen.half_padding).toInt()
                    skirmishView.layoutParams = layoutParams

                    roundContainer.addView(skirmishView)
                }
            }
            isOptional = true
        }

        if (!isOptional) {
            // Groups skirmishes two per view. An odd count leaves a last chunk of one, for example
            // 5 skirmishes give chunks of 2, 2 and 1.
            for (skirmishes in kumiteRound.skirmishes.chunked(2)) {
                val skirmishView = SkirmishView2(requireContext())
                // True only when roundIndex is 0, that is when the round number equals the number
                // of rounds.
                val isFinal = roundIndex + 1 == 1
                skirmishView.setFinal(isFinal)
                var firstSkirmish = skirmishes[0]
                skirmishView.setFirstSkirmish(firstSkirmish)
                // Overwrites fighters in the skirmish's list in place, and only when the finalist
                // has an id that is neither null nor "0". The size checks keep the index writes
                // inside the list.
                if (isFinal && firstSkirmish != null) {
                    if (firstSkirmish.fighters.size > 0 && data.finalists != null
                            && data.finalists!!.firstChampion != null && data.finalists!!.firstChampion!!.fighterId != null
                            && data.finalists!!.firstChampion!!.fighterId != "0") {
                        firstSkirmish.fighters[0] = data.finalists!!.firstChampion
                    }
                    if (firstSkirmish.fighters.size > 1 && data.finalists != null
                            && data.finalists!!.secondChampion != null && data.finalists!!.secondChampion!!.fighterId != null
                            && data.finalists!!.secondChampion!!.fighterId != "0") {
                        firstSkirmish.fighters[1] = data.finalists!!.secondChampion
                    }
                }
                var secondSkirmish: Skirmish? = null
                // In the final round the bronze skirmish is shown beside the final
                val bronzeSkirmish = data.bronzeSkirmish
                if (isFinal && bronzeSkirmish != null && data.finalists != null) {
                    if (bronzeSkirmish.fighters.size > 0 && data.finalists!!.thirdChampion != null
                            && data.finalists!!.thirdChampion!!.fighterId != null
                            && data.finalists!!.thirdChampion!!.fighterId != "0") {
                        // As with the finalists, a bronze fighter whose id is null or "0" counts
                        // as unset, so the fighter already in the skirmish is kept.
                        bronzeSkirmish.fighters[0] = data.finalists!!.thirdChampion
                    }
                    if (bronzeSkirmish.fighters.size > 1 && data.finalists!!.fourthChampion != null
                            && data.finalists!!.fourthChampion!!.fighterId != null
                            && data.finalists!!.fourthChampion!!.fighterId != "0") {
                        bronzeSkirmish.fighters[1] = data.finalists!!.fourthChampion
                    }
                }
                // A paired skirmish takes the second slot first. The bronze skirmish is used only
                // when the final's chunk holds a single skirmish.
                if (skirmishes.size > 1) {
                    secondSkirmish = skirmishes[1]
                } else if (isFinal && bronzeSkirmish != null) {
                    secondSkirmish = data.bronzeSkirmish
                }
                skirmishView.setSecondSkirmish(secondSkirmish)
                // The next-skirmish number is worked out from the first skirmish of the pair only.
                val number = data.getSkirmishNumber(kumiteRound, skirmishes[0])
                skirmishView.setCalculatedNextSkirmishNumber(number)

                // Unlike the one-by-one layout, paired views also get top and bottom margins.
                val layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.marginStart = resources.getDimension(R.dimen.half_padding).toInt()
                layoutParams.marginEnd = resources.getDimension(R.dimen.half_padding).toInt()
                layoutParams.topMargin = resources.getDimension(R.dimen.half_padding).toInt()
                layoutParams.bottomMargin = resources.getDimension(R.dimen.half_padding).toInt()
                skirmishView.layoutParams = layoutParams

                roundContainer.addView(skirmishView)
            }
        }

        return view
    }
}
