/*
 * Fetches a tournament's participants through RecorderApi and reports the outcome to a View: the
 * list on success, showError when the request itself fails, and showEmpty when the response has no
 * body. loadParticipants only enqueues the call, so the result reaches the View later in a
 * Retrofit callback rather than as a return value.
 */
package md.netinfo.adminapp.data.presenter.participant

import android.util.Log
import md.netinfo.adminapp.data.model.ParticipantPage
import md.netinfo.adminapp.data.model.Participant2
import network.api.RecorderApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParticipantPresenter(private val view: View, private val apiRegister: RecorderApi) {

    interface View {
        fun showParticipants(participants: List<Participant2>?)
        fun showError()
        fun showEmpty()
    }

    fun loadParticipants(token: String?, tournamentId: String) {
        apiRegister.getParticipantsByTournamentV2(token, tournamentId)
                .enqueue(object : Callback<ParticipantPage> {
                    override fun onFailure(call: Call<ParticipantPage>, t: Throwable) {
                        Log.e(TAG, "getParticipantsByTournamentV2 -> onFailure", t)
                        view.showError()
                    }

                    override fun onResponse(call: Call<ParticipantPage>, response: Response<ParticipantPage>) {
                        Log.d(TAG, "getParticipantsByTournamentV2 -> onResponse")
                        // Retrofit leaves body() null for non-2xx responses as well, so HTTP
                        // errors end up in showEmpty rather than showError.
                        if (response.body() == null){
                            Log.e(TAG, "response body is null!")
                            view.showEmpty()
                            return
                        }
                        // The page's data list may itself be null and is passed on to the View as
                        // null.
                        view.showParticipants(response.body()?.data)
                    }
                })
    }

    companion object {

        private val TAG = ParticipantPresenter::class.java.simpleName
    }
}
