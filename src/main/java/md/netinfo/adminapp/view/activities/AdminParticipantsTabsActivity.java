/*
 * Shows the participants of one tournament in two swipeable tabs, each backed by a fragment built
 * from the same Tournament2 object. onCreate reads the tournament from the Serializable intent
 * extra "tournament" and closes the screen when it is absent. Otherwise it creates both fragments,
 * sets up the navigation drawer, registers the fragments with their tab titles on a
 * TabPagerAdapter and links the tab strip to the pager.
 */
package md.netinfo.adminapp.view.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.EnumSet;

import dagger.hilt.android.AndroidEntryPoint;
import tournament.Tournament2;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.adapter.ListCallbacks;
import md.netinfo.adminapp.view.adapter.TabPagerAdapter;
import md.netinfo.adminapp.view.fragment.ParticipantByCategoryFragment;
import md.netinfo.adminapp.view.fragment.ParticipantsByCoachFragment;

@AndroidEntryPoint
public class AdminParticipantsTabsActivity extends HiltAdminParticipantsTabsActivity
        implements ListCallbacks.RowActionListener {
    private static final String TAG = AdminParticipantsTabsActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs_layout);

        Tournament2 tournament = null;
        if (getIntent() != null) {
            tournament = (Tournament2) getIntent().getSerializableExtra("tournament");
        }

        // The screen closes before any view lookup or fragment creation, so nothing is built when
        // the extra is missing.
        if (tournament == null) {
            Log.e(TAG, "tournament is null!");
            finish();
            return;
        }

        ParticipantsByCoachFragment firstFragment = ParticipantsByCoachFragment.newInstance(tournament);
        ParticipantByCategoryFragment secondFragment = ParticipantByCategoryFragment.newInstance(tournament);

        ViewPager viewPager = findViewById(R.id.pager);
        TabLayout tabs = findViewById(R.id.tabs);
        KSNKNavigationView navigationView = findViewById(R.id.navigation_view);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);

        // The drawer gets no search listener and an empty option set, so no extra menu options are
        // requested.
        setupNavigation(drawerLayout, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption.class));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        adapter.addFragment(firstFragment, getResources().getString(R.string.tab_participants_by_country));
        adapter.addFragment(secondFragment, getResources().getString(R.string.tab_participants_by_category));
        viewPager.setAdapter(adapter);
        // setupWithViewPager runs after the adapter is set, so the tabs are built from the two
        // registered fragments and take their titles from the adapter.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onRowAction(int position) {

    }
}
