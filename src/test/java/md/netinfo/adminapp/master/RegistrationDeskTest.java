package md.netinfo.adminapp.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.integration.android.IntentIntegrator;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.view.activities.bracket.BracketKataActivity;
import md.netinfo.adminapp.view.activities.bracket.BracketKumiteActivity;
import md.netinfo.adminapp.view.activities.registration.FindParticipantActivity;
import md.netinfo.adminapp.view.activities.registration.ParticipantProfileActivity;
import md.netinfo.adminapp.view.activities.registration.ParticipantsRecyclerViewAdapter;
import md.netinfo.adminapp.view.activities.registration.RegisteredParticipantsActivity;
import md.netinfo.adminapp.view.activities.registration.TournamentsActivity;
import recorder.ParticipantDto;
import stub.StandInServer;
import stub.Store;
import tournament.Tournament2;

@RunWith(RobolectricTestRunner.class)
public class RegistrationDeskTest extends MasterScreensBase {

    /** The home screen the login opens for both desk roles; it lists every tournament. */
    private static md.netinfo.adminapp.view.activities.TournamentsActivity home() {
        // The lists leave past tournaments out: the seed's 101 is coming, 102 past.
        return Robolectric.buildActivity(md.netinfo.adminapp.view.activities.TournamentsActivity.class).setup().get();
    }

    @Test
    public void tournamentsThenRegisteredParticipantsThenBrackets() throws Exception {
        login("organizer");
        md.netinfo.adminapp.view.activities.TournamentsActivity home = home();
        ((KSNKNavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.participants, 0);
        Intent desk = shadowOf(home).getNextStartedActivity();
        assertEquals(TournamentsActivity.class.getName(), desk.getComponent().getClassName());
        ActivityController<TournamentsActivity> c = Robolectric.buildActivity(TournamentsActivity.class, desk).setup();
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_competition_item).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(RegisteredParticipantsActivity.class.getName(), next.getComponent().getClassName());
        Tournament2 tournament = (Tournament2) next.getSerializableExtra("tournament");
        assertEquals("101", tournament.getId());

        ActivityController<RegisteredParticipantsActivity> r = Robolectric.buildActivity(RegisteredParticipantsActivity.class, next).setup();
        RecyclerView participants = r.get().findViewById(R.id.participantsContainer).findViewById(R.id.recyclerView);
        await(() -> participants.getAdapter() != null && participants.getAdapter().getItemCount() == 3);
        ParticipantsRecyclerViewAdapter adapter = (ParticipantsRecyclerViewAdapter) participants.getAdapter();
        Field f = ParticipantsRecyclerViewAdapter.class.getDeclaredField("onCategoryClick");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        Function1<CompetitionCategory, ?> onCategoryClick = (Function1<CompetitionCategory, ?>) f.get(adapter);
        CompetitionCategory kumite = new CompetitionCategory("201", "Kumite boys 10-11 -30 kg", "m", "10", "11", "0", "30", "2", "Kumite", "1", null, "1", "Children");
        onCategoryClick.invoke(kumite);
        Intent kumiteIntent = shadowOf(r.get()).getNextStartedActivity();
        assertEquals(BracketKumiteActivity.class.getName(), kumiteIntent.getComponent().getClassName());
        CompetitionCategory kata = new CompetitionCategory("202", "Kata girls 12-13", "f", "12", "13", "0", "0", "1", "Kata", "1", null, "2", "Cadets");
        onCategoryClick.invoke(kata);
        Intent kataIntent = shadowOf(r.get()).getNextStartedActivity();
        assertEquals(BracketKataActivity.class.getName(), kataIntent.getComponent().getClassName());

        ActivityController<BracketKumiteActivity> k = Robolectric.buildActivity(BracketKumiteActivity.class, kumiteIntent).setup();
        await(() -> k.get().getKumiteBracket() != null);
        ViewPager2 pager = k.get().findViewById(R.id.roundsPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        await(() -> k.get().getSupportFragmentManager().getFragments().size() >= 1
                && ((android.view.ViewGroup) k.get().getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.contentGroup)).getChildCount() == 1);
        k.get().goToNextRound();
        assertEquals(1, pager.getCurrentItem());

        ActivityController<BracketKataActivity> kt = Robolectric.buildActivity(BracketKataActivity.class, kataIntent).setup();
        LinearLayout results = kt.get().findViewById(R.id.resultsContainer);
        await(() -> results.getChildCount() == 2);
    }

    @Test
    public void findByQrThenRegister() {
        login("recorder");
        md.netinfo.adminapp.view.activities.TournamentsActivity home = home();
        // With one tournament listed, the recorder goes straight to its participant search.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FindParticipantActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FindParticipantActivity> c = Robolectric.buildActivity(FindParticipantActivity.class, intent).setup();
        android.widget.AutoCompleteTextView input = c.get().findViewById(0x7f090110);
        await(() -> input.getAdapter() != null && input.getAdapter().getCount() == 2);

        // a scan that names no participant of the list
        Intent unknown = new Intent().putExtra("SCAN_RESULT", "PIN:9999");
        c.get().onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, unknown);
        assertEquals(c.get().getString(0x7f12033d), ShadowToast.getTextOfLatestToast());

        Intent scan = new Intent().putExtra("SCAN_RESULT", "PIN:1002");
        c.get().onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, scan);
        Intent profile = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(ParticipantProfileActivity.class.getName(), profile.getComponent().getClassName());
        ParticipantDto participant = (ParticipantDto) profile.getSerializableExtra("EXTRA_PARTICIPANT");
        assertEquals("302", participant.getId());
        assertFalse(participant.isRegistered());

        ActivityController<ParticipantProfileActivity> p = Robolectric.buildActivity(ParticipantProfileActivity.class, profile).setup();
        assertEquals("Maria", ((android.widget.TextView) p.get().findViewById(R.id.nameField)).getText().toString());
        assertEquals("13", ((android.widget.TextView) p.get().findViewById(R.id.codeField)).getText().toString());
        ((android.widget.TextView) p.get().findViewById(R.id.weightField)).setText("41");
        p.get().findViewById(R.id.registerButton).performClick();
        await(() -> "1".equals(Store.str(server.store().find("participants", "participant_id", "302"), "registered")));
        assertEquals("41", Store.str(server.store().find("participants", "participant_id", "302"), "weight"));
        assertEquals("Balti, str. Stefan cel Mare 2", Store.str(server.store().findAll("recorder_participants", "participant_id", "302").get(0), "address"));
        await(() -> p.get().getString(R.string.info_registered).equals(ShadowToast.getTextOfLatestToast()));
    }
}
