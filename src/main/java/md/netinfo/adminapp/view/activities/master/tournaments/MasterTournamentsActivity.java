/*
 * Lists the master's tournaments in two tabs and lets the user create a tournament or register for
 * one. onCreate inflates the layout and gets TournamentsViewModel through the base class's Hilt
 * factory. It then binds the views, wires the navigation and both buttons, starts a load when the
 * network is up, and fills the pager. The add button launches PickTournamentContract, and the
 * register button opens SelectTournamentByCodeActivity.
 */
package md.netinfo.adminapp.view.activities.master.tournaments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.EnumSet;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.event.PickTournamentContract;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.coach.SelectTournamentByCodeActivity;
import md.netinfo.adminapp.view.adapter.TabPagerAdapter;
import domain.core.event.Event2;

/**
 * Activity for master role to manage tournaments.
 * Displays tabs for "My Tournaments" and "Registered Tournaments".
 */
@AndroidEntryPoint
public class MasterTournamentsActivity extends TournamentsActivityHiltBase {

    private static final String TAG = MasterTournamentsActivity.class.getSimpleName();

    private ProgressBar progressBar;
    private KSNKNavigationView navigationView;
    private DrawerLayout drawerLayout;
    private FloatingActionButton addTournamentFab;
    private FloatingActionButton registerTournamentFab;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TournamentsViewModel viewModel;

    /**
     * Must run after setContentView, because each lookup searches the inflated
     * activity_tournaments layout. An id not found there leaves its field null.
     */
    public void bindViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.activityMenuNavigationView);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        registerTournamentFab = findViewById(R.id.registerTournament);
        addTournamentFab = findViewById(R.id.addTournament);
        progressBar = findViewById(R.id.progress_bar);
    }

    private void onAddTournamentClick(View view) {
        // The contract gets null as its input. The created event comes back through the
        // callback on pickTournamentLauncher.
        pickTournamentLauncher.launch(null);
    }

    /**
     * Without a network only a toast appears, the view model is never asked to load, and there is
     * no retry here.
     */
    private void loadTournamentsIfPermitted() {
        if (NetworkUtils.isNetworkAvailable(MasterTournamentsActivity.this)) {
            viewModel.loadTournaments();
        } else {
            FormUtils.showNoInternetToast(MasterTournamentsActivity.this);
        }
    }

    private void onRegisterTournamentClick(View view) {
        Log.d(TAG, "registeredToTournamentButton.onClick()");
        // Builds an explicit intent from getBaseContext() with no extras.
        Intent intent = new Intent(getBaseContext(), SelectTournamentByCodeActivity.class);
        startActivity(intent);
    }

    private void setupClickListeners() {
        addTournamentFab.setOnClickListener(this::onAddTournamentClick);
        registerTournamentFab.setOnClickListener(this::onRegisterTournamentClick);
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is created, as the Activity Result API requires.
     */
    ActivityResultLauncher<Event2> pickTournamentLauncher = registerForActivityResult(
            new PickTournamentContract(),
            result -> {
                // A null result is ignored. Only an actual event reaches the view model.
                if (result != null) {
                    Log.d(TAG, "onActivityResult: " + result);
                    viewModel.onTournamentPicked(result);
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        // The base class's onCreate sets up the saved-state holder after its own super call, so it
        // must finish before any view model is requested.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournaments);
        // The provider uses the base class's getDefaultViewModelProviderFactory, so Hilt builds
        // TournamentsViewModel and the same instance is kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(TournamentsViewModel.class);

        bindViews();
        setupNavigation(drawerLayout, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption.class));
        setupClickListeners();
        // This runs before the pager is filled, so a load can begin before either tab fragment
        // exists.
        loadTournamentsIfPermitted();

        // setupWithViewPager builds tabs from the adapter that is already attached, so setAdapter
        // has to come before it.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        adapter.addFragment(new MyTournamentsFragment(), getString(R.string.my_tournaments_tab));
        adapter.addFragment(new RegisteredTournamentsFragment(), getString(R.string.registered_tournaments_tab));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
