/*
 * Sets up the drawer with no extra menu options and reads the tournament from the launching
 * intent. It then places a TournamentFragment and a ParticipantsFragment for that same tournament
 * into the layout's two containers. If the intent carries no tournament, the screen closes at
 * once.
 */
package md.netinfo.adminapp.view.activities.registration;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.EnumSet;

import dagger.hilt.android.AndroidEntryPoint;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import tournament.Tournament2;

/**
 * The participants of a tournament picked in TournamentsActivity (extra "tournament"): the
 * tournament's card over its participants list.
 */
@AndroidEntryPoint
public class RegisteredParticipantsActivity extends RegisteredParticipantsInjectingActivity {
    private static final String TAG = RegisteredParticipantsActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_participants);
        DrawerLayout drawerLayout = findViewById(R.id.drawerLayout);
        KSNKNavigationView navigationView = findViewById(R.id.navigationView);
        setupNavigation(drawerLayout, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption.class));

        // The tournament is read under the key "tournament", which the launching screen must use
        // as well.
        Tournament2 tournament = (Tournament2) getIntent().getSerializableExtra("tournament");
        if (tournament == null) {
            Log.e(TAG, "finish(): no tournament");
            // The return is needed because finish does not stop onCreate. Without it, the
            // fragments would be built with a null tournament.
            finish();
            return;
        }
        setBackNavigationEnabled(true);
        // Fragments are added only on a fresh start. After recreation the fragment manager
        // restores both fragments, so replacing them again would throw away the restored ones.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tournamentContainer, TournamentFragment.newInstance(tournament))
                    .replace(R.id.participantsContainer, ParticipantsFragment.newInstance(tournament))
                    .commit();
        }
    }
}
