package md.netinfo.adminapp.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import domain.Category;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.OneTournamentActivity;
import md.netinfo.adminapp.view.activities.master.tournaments.MasterTournamentsActivity;
import md.netinfo.adminapp.view.activities.master.AttachmentActivity;
import md.netinfo.adminapp.view.activities.master.AttachmentsActivity;
import md.netinfo.adminapp.view.activities.master.CoachesActivity;
import md.netinfo.adminapp.view.activities.master.CoachesViewModel;
import md.netinfo.adminapp.view.activities.master.categories.CategoriesActivity;
import md.netinfo.adminapp.view.activities.master.categories.CategoriesViewModel;
import md.netinfo.adminapp.view.activities.master.categories.EditCategoryActivity;
import md.netinfo.adminapp.view.activities.master.categories.EditCategoryViewModel;
import md.netinfo.adminapp.view.activities.master.tatamies.AddTatamiesCategoriesActivity;
import md.netinfo.adminapp.view.activities.master.tatamies.TaltelorViewModel;
import model.Tatami;
import model.CategoriesInfo;
import stub.Store;
import tournament.Tournament2;

@RunWith(RobolectricTestRunner.class)
public class MasterToolsTest extends MasterScreensBase {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends ActivityController<?>> T keep(T screen) {
        screens.add(screen);
        return screen;
    }

    /** The screens' refresh indicators spin on: they are closed, so no later test waits them out. */
    @After
    public void closeTheScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** The next screen the activity started, checked to be of the given class. */
    private static Intent opened(android.app.Activity from, Class<?> type) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Tournament 101 as a row of the tournaments list opens it; the admin's menu button opens the screen. */
    private Intent tournamentButton(int buttonId, Class<?> type) {
        Intent intent = new Intent(context(), OneTournamentActivity.class).putExtra("tournament", MasterTestTournaments.t101());
        OneTournamentActivity one = keep(Robolectric.buildActivity(OneTournamentActivity.class, intent).setup()).get();
        one.findViewById(R.id.editFab).performClick();
        one.findViewById(buttonId).performClick();
        return opened(one, type);
    }

    @Test
    public void categoriesListFilterRemoveAndEdit() {
        login("master");
        MasterTournamentsActivity home = keep(Robolectric.buildActivity(MasterTournamentsActivity.class).setup()).get();
        ((KSNKNavigationView) home.findViewById(R.id.activityMenuNavigationView)).getMenu().performIdentifierAction(R.id.categories, 0);
        ActivityController<CategoriesActivity> c = keep(Robolectric.buildActivity(CategoriesActivity.class, opened(home, CategoriesActivity.class)).setup());
        CategoriesViewModel vm = new ViewModelProvider(c.get()).get(CategoriesViewModel.class);
        await(() -> vm.getCategories().getValue() != null && !vm.getCategoryTypes().getValue().isEmpty());
        assertEquals(3, vm.getCategories().getValue().size());

        vm.setCategoryType("Kata");
        await(() -> vm.getCategories().getValue().size() == 1);
        assertEquals("Kata girls 12-13", vm.getCategories().getValue().get(0).getName());
        vm.setCategoryType("All types");
        await(() -> vm.getCategories().getValue().size() == 3);

        Category notOwn = find(vm.getCategories().getValue(), 203);
        vm.removeCategory(notOwn);
        await(() -> Integer.valueOf(R.string.err_category_rights).equals(vm.getErrorMessage().getValue())
                || ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("may not"));
        assertNotNull(server.store().find("categories", "category_id", "203"));

        // A Kata category opens without the kumite's upper category and saves.
        Category kata = find(vm.getCategories().getValue(), 202);
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, kata.getName(), false, false, false));
        ActivityController<EditCategoryActivity> k = keep(Robolectric.buildActivity(EditCategoryActivity.class, opened(c.get(), EditCategoryActivity.class)).setup());
        EditCategoryViewModel kvm = new ViewModelProvider(k.get()).get(EditCategoryViewModel.class);
        await(() -> kvm.getCategoryTypesList().getValue() != null);
        assertFalse(kvm.getCategoryPlusVisible().getValue());
        kvm.updateSelectedGender("Female");
        kvm.updateAgeTo(14);
        kvm.sendCategory();
        await(() -> k.get().isFinishing());
        assertEquals("14", Store.str(server.store().find("categories", "category_id", "202"), "age_to"));

        Category own = find(vm.getCategories().getValue(), 202);
        vm.removeCategory(own);
        await(() -> server.store().find("categories", "category_id", "202") == null && vm.getCategories().getValue().size() == 2);

        Category kumite = find(vm.getCategories().getValue(), 201);
        assertEquals(10, kumite.getAgeFrom());
        assertEquals("Kumite", kumite.getTypeName());
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, kumite.getName(), false, false, false));
        Intent edit = opened(c.get(), EditCategoryActivity.class);
        assertEquals(kumite, edit.getSerializableExtra("EXTRA_CATEGORY"));
        ActivityController<EditCategoryActivity> e = keep(Robolectric.buildActivity(EditCategoryActivity.class, edit).setup());
        EditCategoryViewModel evm = new ViewModelProvider(e.get()).get(EditCategoryViewModel.class);
        await(() -> evm.getCategoryTypesList().getValue() != null);
        evm.updateSelectedGender("Male");
        evm.updateAgeTo(12);
        evm.updateCategoryMinusName("Kumite boys 10-12 -30 kg");
        evm.updateCategoryPlusName("Kumite boys 10-12 +30 kg");
        evm.sendCategory();
        await(() -> e.get().isFinishing());
        assertEquals("Kumite boys 10-12 -30 kg", Store.str(server.store().find("categories", "category_id", "201"), "category_name"));
        assertEquals("12", Store.str(server.store().find("categories", "category_id", "201"), "age_to"));
    }

    private static Category find(List<Category> list, int id) {
        for (Category c : list) if (c.getId() == id) return c;
        throw new AssertionError("no category " + id);
    }

    @Test
    public void tatamisAndCategoriesOfATournament() {
        login("admin");
        Intent intent = tournamentButton(R.id.categoriesFab, AddTatamiesCategoriesActivity.class);
        ActivityController<AddTatamiesCategoriesActivity> c = keep(Robolectric.buildActivity(AddTatamiesCategoriesActivity.class, intent).setup());
        TaltelorViewModel vm = new ViewModelProvider(c.get()).get(TaltelorViewModel.class);
        await(() -> vm.getGetTatamies().getValue().size() == 3 && vm.getGetCategories().getValue().size() == 2
                && !Boolean.TRUE.equals(vm.isCategoriesRefreshing().getValue()));
        Tatami first = vm.getGetTatamies().getValue().get(0);
        assertTrue(first.isSelected());
        assertEquals("red", first.getColorCode());
        assertFalse(vm.getGetTatamies().getValue().get(2).isSelected());

        // give tatami 3 to the tournament
        Tatami third = vm.getGetTatamies().getValue().get(2);
        vm.onTaltelorClick(third);
        await(() -> server.store().findAll("taltelor_config", "tournament_id", "101").size() == 3);

        // colour and link of tatami 1
        vm.selectTaltelor(null, first);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        vm.saveTaltelorColor(app.colors.TaltelorColors.INSTANCE.colors().get(1));
        vm.saveTranslationLink("https://example.test/live/new");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        vm.saveTaltelorData();
        await(() -> "https://example.test/live/new".equals(Store.str(server.store().findAll("taltelor_config", "tournament_id", "101").get(0), "translation_link_1")));
        assertEquals("#1976D2", Store.str(server.store().findAll("taltelor_config", "tournament_id", "101").get(0), "theme_id"));

        // enable weight 205
        CategoriesInfo kumite = vm.getGetCategories().getValue().get(0);
        vm.onWeightClick(kumite.getWeights().get(1));
        await(() -> server.store().findAll("tournament_categories", "tournament_id", "101").size() == 4);

        // taking away 201 (Andrei Popa is in it) is refused
        CategoriesInfo kumite2 = vm.getGetCategories().getValue().get(0);
        vm.onWeightClick(kumite2.getWeights().get(0));
        await(() -> vm.getGetParticipantsRemaining().getValue() != null);
        assertTrue(vm.getGetParticipantsRemaining().getValue().contains("Kumite boys 10-11"));
        assertEquals(4, server.store().findAll("tournament_categories", "tournament_id", "101").size());
    }

    @Test
    public void coachCandidatesApproveAndOpen() {
        login("admin");
        Intent intent = tournamentButton(R.id.coachesFab, CoachesActivity.class);
        ActivityController<CoachesActivity> c = keep(Robolectric.buildActivity(CoachesActivity.class, intent).setup());
        CoachesViewModel vm = new ViewModelProvider(c.get()).get(CoachesViewModel.class);
        await(() -> vm.getCoaches().getValue() != null && !Boolean.TRUE.equals(vm.getRefreshing().getValue()));
        assertEquals(2, vm.getCoaches().getValue().size());
        assertFalse(vm.getCoaches().getValue().get(1).getActive());
        vm.toggleParticipationStatus("101", "9");
        await(() -> vm.getCoaches().getValue().get(1).getActive());
        assertEquals(Integer.valueOf(R.string.participation_approved), vm.getErrorMessage().getValue());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    @SuppressWarnings("unchecked")
    public void attachmentsListDownloadDeleteUpload() throws Exception {
        login("admin");
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = tournamentButton(R.id.attachFab, AttachmentsActivity.class);
        ActivityController<AttachmentsActivity> c = keep(Robolectric.buildActivity(AttachmentsActivity.class, intent).setup());
        await(() -> !server.store().files().isEmpty());
        String id = server.store().files().get(0).id();
        await(() -> c.get().findViewById(R.id.fragmentContainer) != null);
        c.get().onDownloadAttachment(id);
        await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("Saved to"));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("Saved to ".length()));
        assertEquals("Regulations of Moldova Open 2025", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        c.get().onDeleteAttachment(id);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> server.store().files().isEmpty());

        // upload from the add button (tablets)
        c.get().findViewById(R.id.composeFab).performClick();
        Intent upload = opened(c.get(), AttachmentActivity.class);
        ActivityController<AttachmentActivity> u = keep(Robolectric.buildActivity(AttachmentActivity.class, upload).setup());
        File file = File.createTempFile("rules", ".txt");
        Files.write(file.toPath(), "new rules".getBytes(StandardCharsets.UTF_8));
        java.lang.reflect.Field pickField = AttachmentActivity.class.getDeclaredField("pickFile");
        pickField.setAccessible(true);
        ((androidx.activity.result.ActivityResultLauncher<String>) pickField.get(u.get())).launch("*/*");
        Intent started = shadowOf(u.get()).getNextStartedActivityForResult().intent;
        shadowOf(u.get()).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        java.lang.reflect.Method upl = AttachmentActivity.class.getDeclaredMethod("upload");
        upl.setAccessible(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        upl.invoke(u.get());
        await(() -> u.get().isFinishing());
        assertEquals(1, server.store().files().size());
        assertEquals("new rules", new String(server.store().files().get(0).bytes(), StandardCharsets.UTF_8));
    }
}
