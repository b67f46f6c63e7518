package md.netinfo.adminapp.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import auth.AccountStatus;
import contract.LoginCallbacks;
import domain.core.event.Event2;
import dto.CountryProvider;
import md.netinfo.adminapp.KSNKApplication;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.presenter.LoginPresenter;
import network.api.MobileApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stub.StandInServer;
import tournament.Tournament2;
import md.netinfo.adminapp.view.adapter.ItemListAdapter;

/**
 * T1: an administrator, logged in through the app's login presenter against the stand-in server,
 * lists the current and future tournaments, searches them, opens the row a search left on screen
 * and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentsFlowTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = new StandInServer(0).start();
        System.setProperty("BASE_URL", server.baseUrl());
        // Beside the seed's coming Moldova Open 2025 and past Spring Cup: two coming tournaments and
        // one past one, dated from today.
        addTournament("901", "Autumn Cup", LocalDate.now().plusDays(30));
        addTournament("902", "Winter Open", LocalDate.now().plusDays(60));
        addTournament("903", "Old Trophy", LocalDate.now().minusDays(60));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("BASE_URL");
    }

    private static void addTournament(String id, String name, LocalDate date) {
        JsonObject t = new JsonObject();
        t.addProperty("tournament_id", id);
        t.addProperty("tournament_name", name);
        t.addProperty("tournament_date", date.toString());
        t.addProperty("tournament_registration_date", date.minusDays(7).toString());
        t.addProperty("organizer_id", "4");
        t.addProperty("organizer_name", "Olga Organizer");
        t.addProperty("city", "Chisinau");
        t.addProperty("status", "open");
        server.store().table("tournaments").add(t);
    }

    @Before
    public void logInAsAdmin() throws Exception {
        KSNKApplication application = ApplicationProvider.getApplicationContext();
        // Robolectric runs no manifest provider by itself: Firebase's, and Picasso's for the drawer's
        // user photo (Picasso.get needs it).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "md.netinfo.adminapp.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "md.netinfo.adminapp.com.squareup.picasso");
        MobileApi api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(MobileApi.class);
        boolean[] done = new boolean[1];
        new LoginPresenter(new LoginCallbacks.LoginView() {
            @Override
            public void onLoginSuccess(String tournamentId) {
                done[0] = true;
            }

            @Override
            public void onLoginError(AccountStatus error) {
            }

            @Override
            public void showFailure() {
            }
        }, api).login(application, "admin", "admin123");
        waitFor(() -> done[0]);
        assertTrue(CountryProvider.isAdmin(application));
    }

    @Test
    public void listSearchOpenAndDelete() {
        ActivityController<TournamentsActivity> controller =
                Robolectric.buildActivity(TournamentsActivity.class).setup().visible();
        TournamentsActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.eventRecyclerView);

        // List: get_tournaments?future=1&current=1 leaves the past tournaments out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Moldova Open 2025", "Autumn Cup", "Winter Open"), shownNames(list));

        // Search through the toolbar's search view.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQuery("winter", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Winter Open"), shownNames(list));

        // Open: the first row of the filtered list is Winter Open, not the first received event.
        rowAt(list, 0).findViewById(R.id.rl_competition_item).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneTournamentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Winter Open", ((Event2) opened.getSerializableExtra("EXTRA_EVENT")).getName());

        // Delete: Autumn Cup, confirmed in the dialog, leaves the store and the list.
        searchView.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        rowAt(list, shownNames(list).indexOf("Autumn Cup")).findViewById(R.id.acv_delete_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.store().find("tournaments", "tournament_id", "901") == null
                && !shownNames(list).isEmpty() && !shownNames(list).contains("Autumn Cup"));
        assertNull(server.store().find("tournaments", "tournament_id", "901"));
        assertTrue(shownNames(list).contains("Winter Open"));
    }

    /** The row view at an adapter position, once the list has laid it out. */
    private static View rowAt(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Tournament2 t : ((ItemListAdapter) list.getAdapter()).getFilteredItemList()) {
            names.add(t.getName());
        }
        return names;
    }

    /** Runs the main looper until the condition holds; the requests and filters run on other threads. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
