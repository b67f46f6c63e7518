/*
 * Loads one tournament's participant page from the recorder API and shows it in a pull-to-refresh
 * list whose rows come from ParticipantsRecyclerViewAdapter. newInstance stores the tournament in
 * the arguments bundle, and onCreate reads it back. onCreateView builds the list with an empty
 * adapter and then calls loadParticipants, which is also the refresh listener. Each successful
 * reply replaces the adapter's whole list. A category tapped in a row comes back through
 * openBracket, which starts a bracket screen for that tournament and category.
 */
package md.netinfo.adminapp.view.activities.registration;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dto.CountryProvider;
import kotlin.Unit;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.model.ParticipantPage;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentKeys;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.KSNKRecyclerView;
import md.netinfo.adminapp.view.activities.bracket.BracketKataActivity;
import md.netinfo.adminapp.view.activities.bracket.BracketKumiteActivity;
import network.api.RecorderApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tournament.Tournament2;

/**
 * The participants of one tournament (get_participants_by_tournament_v2), pulled to refresh; a
 * tapped category opens its bracket, the kata one when the category type is a kata type.
 */
public class ParticipantsFragment extends HiltBaseFragment {
    private static final String TAG = ParticipantsFragment.class.getSimpleName();
    private static final String ARG_TOURNAMENT = "ARG_TOURNAMENT";
    private static final String KATA = "kata";

    @Inject
    RecorderApi apiRegister;

    private Tournament2 tournament;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ParticipantsRecyclerViewAdapter adapter;

    /**
     * The tournament goes into the arguments bundle as a Serializable, not into a field, so it is
     * still there when the system recreates the fragment from its arguments.
     */
    public static ParticipantsFragment newInstance(Tournament2 tournament) {
        ParticipantsFragment fragment = new ParticipantsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TOURNAMENT, tournament);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, tournament stays null, and loadParticipants then returns before
        // making any request.
        if (getArguments() != null) {
            tournament = (Tournament2) getArguments().getSerializable(ARG_TOURNAMENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_registered_participants, container, false);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this::loadParticipants);
        KSNKRecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        AppCompatTextView emptyView = root.findViewById(R.id.emptyView);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter starts empty so the list can be shown before the first reply. openBracket is
        // passed as the Kotlin click callback, which is why it returns Unit.
        adapter = new ParticipantsRecyclerViewAdapter(Collections.emptyList(), this::openBracket);
        recyclerView.setAdapter(adapter);
        // This call must come after swipeRefreshLayout and adapter are set, because
        // loadParticipants uses both.
        loadParticipants();
        return root;
    }

    private void loadParticipants() {
        // A null tournament or no network stops the spinner and returns without a request, so a
        // pull on an offline device just ends the refresh.
        if (tournament == null || !NetworkUtils.isNetworkAvailable(requireContext())) {
            swipeRefreshLayout.setRefreshing(false);
            FormUtils.showNoInternetToast(requireContext());
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
        apiRegister.getParticipantsByTournamentV2(CountryProvider.getToken(requireContext()), tournament.getId())
                .enqueue(new Callback<ParticipantPage>() {
                    @Override
                    public void onResponse(@NonNull Call<ParticipantPage> call, @NonNull Response<ParticipantPage> response) {
                        // The reply can arrive after the fragment is detached. requireContext
                        // would then throw and the views belong to a discarded layout, so the
                        // reply is ignored.
                        if (!isAdded()) return;
                        swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful() && response.body() != null) {
                            List<Participant2> data = response.body().getData();
                            // A page with no data list clears the rows instead of handing null to
                            // the adapter.
                            adapter.replaceItems(data == null ? Collections.emptyList() : data);
                        } else {
                            FormUtils.showServerReplyErrorToast(requireContext());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ParticipantPage> call, @NonNull Throwable t) {
                        // The failure is logged before the isAdded check, so it is recorded even
                        // when no toast can be shown.
                        Log.e(TAG, "loadParticipants() -> onFailure", t);
                        if (!isAdded()) return;
                        swipeRefreshLayout.setRefreshing(false);
                        FormUtils.showServerUnreachableToast(requireContext());
                    }
                });
    }

    private Unit openBracket(CompetitionCategory category) {
        String typeName = category.getCategoryTypeName();
        // Example: type name "Kata Team" lower-cases to "kata team", which contains "kata", so
        // BracketKataActivity opens. "Kumite" or a null name opens BracketKumiteActivity.
        // Locale.ROOT keeps the lower-casing independent of the device language.
        Class<?> screen = typeName != null && typeName.toLowerCase(Locale.ROOT).contains(KATA)
                ? BracketKataActivity.class : BracketKumiteActivity.class;
        Intent intent = new Intent(requireContext(), screen);
        // tournament is not null here, because rows only come from a successful load, and a load
        // needs a tournament.
        intent.putExtra(IntentKeys.TOURNAMENT_ID, tournament.getId());
        intent.putExtra(IntentKeys.EXTRA_CATEGORY_ID, category.getCategoryId());
        startActivity(intent);
        return Unit.INSTANCE;
    }
}
