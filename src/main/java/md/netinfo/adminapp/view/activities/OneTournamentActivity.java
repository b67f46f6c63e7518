/*
 * onCreate uses the Tournament2 it is given, or converts an incoming Event2 into one, and closes
 * if it has neither. It then binds the views, picks the floating buttons for the user's role,
 * locks the form, fills it and requests the map; the map callback geocodes the address. Admins and
 * owners get an edit button that opens and closes a fan of buttons through setFabVisible. Coaches
 * and masters who do not own the tournament get a list button and the attachmentsFab button moved
 * into the edit button's place. Sub-screens receive the same tournament through openScreen. Event
 * edits go through eventLauncher, and after an edit, Back returns the edited event as the result.
 */
package md.netinfo.adminapp.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.EnumSet;

import javax.inject.Inject;

import network.api.MobileApi;
import network.api.TournamentApi;
import dagger.hilt.android.AndroidEntryPoint;
import domain.core.event.Event2;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.compose.event.EditEventContract;
import md.netinfo.adminapp.data.model.TournamentInfo;
import md.netinfo.adminapp.utils.AppUtils;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.ViewUtils;
import md.netinfo.adminapp.utils.dialogs.ImagePicker;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.coach.AddToEventActivity;
import md.netinfo.adminapp.view.activities.master.AttachmentsActivity;
import md.netinfo.adminapp.view.activities.master.CoachesActivity;
import md.netinfo.adminapp.view.activities.master.tatamies.AddTatamiesCategoriesActivity;
import md.netinfo.adminapp.view.custom.CountryView;
import md.netinfo.adminapp.view.custom.RegionView;
import tournament.Tournament2;

/**
 * Shows one tournament or event, with the form read-only, a map of its address and a menu of
 * buttons that depends on the user's role. It takes a Tournament2 under "tournament" or an
 * Event2 under "EXTRA_EVENT".
 */
@AndroidEntryPoint
public class OneTournamentActivity extends HiltOneTournamentActivity
        implements OnMapReadyCallback {

    private static final String TAG = OneTournamentActivity.class.getSimpleName();

    private LinearLayout contentLayout;

    private FloatingActionButton editFab;
    private FloatingActionButton participantsFab;
    private FloatingActionButton coachesFab;
    private FloatingActionButton categoriesFab;
    private FloatingActionButton attachmentsFab;
    private FloatingActionButton addEventFab;
    private FloatingActionButton attachFab;
    private FloatingActionButton listFab;
    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;

    /**
     * Loaded in bindViews for admins, owners, coaches and masters; setFabVisible only uses them
     * inside its own role check, whose users are all in that group.
     */
    private Animation fabShowAnimation;
    private Animation fabHideAnimation;

    private TextInputLayout nameLayout;
    private TextInputEditText nameField;
    private TextInputEditText tournamentIdField;
    private CountryView countryView;
    private TextInputEditText cityField;
    private AppCompatTextView countText;
    private AppCompatTextView dateText;
    private AppCompatTextView ageText;
    private AppCompatTextView statusText;
    private TextInputEditText addressField;
    private TextInputEditText postalCodeField;
    private TextInputEditText extraField;
    private TextInputEditText descriptionField;
    private RegionView regionView;
    private AppCompatImageView avatarImage;
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;

    /**
     * Always the model the form shows. When an Event2 was given it is the converted form of event,
     * and an edit replaces both together.
     */
    private Tournament2 tournament;
    private Event2 event;

    /**
     * Whether the fan of buttons is open; it changes only inside setFabVisible's role check, so
     * for other users it stays false.
     */
    private boolean fabVisible = false;

    @Inject
    TournamentApi tournamentApi;

    @Inject
    MobileApi apiInterface;

    private ImageView photoImage;
    private ImageView logoImage;
    private ImageView participantsIcon;
    private ImageView coachesIcon;
    private ImageView primaryIcon;
    private ImageView secondaryIcon;

    private View divider;


//    =====================================ActivityResultLauncher==============================

    ActivityResultLauncher<Event2> eventLauncher =
            registerForActivityResult(new EditEventContract(), new ActivityResultCallback<Event2>() {
                @Override
                public void onActivityResult(Event2 editedEvent) {
                    // A null result shows a toast and leaves the screen and its state unchanged.
                    if (editedEvent != null) {
                        Log.d(TAG, "onActivityResult: " + editedEvent);
                        // Both event and its converted Tournament2 are replaced, so later button
                        // taps and the Back result use the edited version. Enabling backCallback
                        // is what makes Back return it.
                        event = editedEvent;
                        tournament = AppUtils.toEventUiModel(editedEvent);
                        fillFields();
                        backCallback.setEnabled(true);
                    } else FormUtils.showToast(OneTournamentActivity.this, R.string.no_event_found);
                }
            });

    /**
     * Starts disabled, so a plain Back closes the screen with no result. Once an edit enables it,
     * Back finishes with RESULT_OK and the current event under "EXTRA_EVENT".
     */
    private OnBackPressedCallback backCallback =
            new OnBackPressedCallback(false) {
                @Override
                public void handleOnBackPressed() {
                    Log.d(TAG, "onBackPressed: ");
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_EVENT", event);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            };


//    ==========================================OnClickListeners=========================================

    private void onAttachmentsClick(View view) {
        openScreen(AttachmentsActivity.class);
    }

    private void onCoachesClick(View view) {
        setFabVisible(false);
        openScreen(CoachesActivity.class);
    }

    private void onCategoriesClick(View view) {
        setFabVisible(false);
        openScreen(AddTatamiesCategoriesActivity.class);
    }

    private void onParticipantsClick(View view) {
        setFabVisible(false);
        openScreen(AdminParticipantsTabsActivity.class);
    }

    /**
     * Opens the join screen with a TournamentInfo holding only this tournament's id, under the
     * same extra key that MainActivity uses.
     */
    private void onAddEventClick(View view) {
        setFabVisible(false);
        TournamentInfo tournamentInfo = new TournamentInfo.TournamentInfoBuilder()
                .withTournamentId(tournament.getId())
                .build();

        Intent intent = new Intent(this, AddToEventActivity.class);
        intent.putExtra("EXTRA_TOURNAMENT_INFO", tournamentInfo);
        startActivity(intent);
    }

    private void onEventClick(View view) {
        // Passes the current event to the edit screen; the edited event comes back to
        // eventLauncher's callback.
        eventLauncher.launch(event);
    }


    private void onCoachParticipantsClick(View view) {
        Log.d(TAG, "Coach goto participant list");
        openScreen(MasterTournamentParticipantActivity.class);
    }

    /**
     * Every screen opened from here gets the current Tournament2 under "tournament", the key
     * MasterTournamentParticipantActivity reads.
     */
    private void openScreen(Class<?> clazz) {
        IntentHelper.startActivityWithPayload(this, clazz, "tournament", tournament);
    }

    private void onEditFabClick(View view) {
        // Each tap on the edit button flips the fan between open and closed.
        setFabVisible(!fabVisible);
    }

    private void setFabVisible(boolean _visible) {
        Log.d(TAG, "Change fab visible state to " + _visible);
        // Only admins, and masters who own the tournament, can open the fan; for anyone else the
        // call does nothing, which also makes the close in onResume do nothing for them.
        if (CountryProvider.isAdmin(this) || (CountryProvider.isMaster(this) && tournament.isOwner())) {
            fabVisible = _visible;
            int visibility =_visible ? View.VISIBLE : View.GONE;
            Animation animation =_visible ? fabShowAnimation : fabHideAnimation;

            // An INVISIBLE edit button is made visible, but a GONE one, as set in bindViews for
            // users without edit rights, stays hidden.
            if(editFab.getVisibility() == View.INVISIBLE) {
                editFab.setVisibility(View.VISIBLE);
            }

            attachmentsFab.setVisibility(visibility);
            attachmentsFab.setAnimation(animation);

            attachFab.setVisibility(visibility);
            attachFab.setAnimation(animation);

            categoriesFab.setVisibility(visibility);
            categoriesFab.setAnimation(animation);

            participantsFab.setVisibility(visibility);
            participantsFab.setAnimation(animation);

            coachesFab.setVisibility(visibility);
            coachesFab.setAnimation(animation);

            // Example: opening the fan on a finished tournament shows the five buttons above and
            // leaves addEventFab INVISIBLE. INVISIBLE, unlike GONE, keeps its space in the layout.
            if(_visible && !tournament.isFinished()) {
                addEventFab.setVisibility(View.VISIBLE);
                addEventFab.setAnimation(animation);
            } else addEventFab.setVisibility(View.INVISIBLE);
        }
    }

    private void onLogoClick(View view) {
        ImagePicker.showImageSourceDialog(this);
    }


    /**
     * Fields and handlers are paired as written: attachFab opens attachments, attachmentsFab opens
     * the join screen, addEventFab opens the event editor, and listFab opens the participant list.
     */
    private void bindClickListeners() {
        editFab.setOnClickListener(this::onEditFabClick);
        attachFab.setOnClickListener(this::onAttachmentsClick);
        categoriesFab.setOnClickListener(this::onCategoriesClick);
        participantsFab.setOnClickListener(this::onParticipantsClick);
        coachesFab.setOnClickListener(this::onCoachesClick);
        attachmentsFab.setOnClickListener(this::onAddEventClick);
        addEventFab.setOnClickListener(this::onEventClick);

        listFab.setOnClickListener(this::onCoachParticipantsClick);
    }

    //===============================Fill in data of this tournament==========================================================

    private void fillFields() {
        ViewUtils.loadPictureWhenLaidOut(tournament.getLogoUrl(), avatarImage, R.drawable.ic_admin);
        nameField.setText(tournament.getName());
        tournamentIdField.setText(tournament.getId());

        // The count, date, age and status are formatted through string resources, so their wording
        // and order come from the resources.
        countText.setText(getString(R.string.participant_count, tournament.getParticipantCount()));
        dateText.setText(getString(R.string.tournament_date, tournament.getDate()));
        ageText.setText(getString(R.string.tournament_age, tournament.getAge()));
        statusText.setText(getString(R.string.status, tournament.getStatus()));

        countryView.setNameMode(CountryView.NameMode.NAME_MODE_FLAG_AND_FULL);
        countryView.setCountryIso3(tournament.getCountryIso3());

        cityField.setText(tournament.getCity());

        regionView.setText(tournament.getRegion());
        addressField.setText(tournament.getAddress());
        postalCodeField.setText(tournament.getPostalCode());
        extraField.setText(tournament.getExtraInfo());
        descriptionField.setText(tournament.getDescription());
    }

    private void bindViews() {
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);

        editFab = findViewById(R.id.editFab);
        participantsFab = findViewById(R.id.participantsFab);
        coachesFab = findViewById(R.id.coachesFab);
        categoriesFab = findViewById(R.id.categoriesFab);
        listFab = findViewById(R.id.listFab);
        attachFab = findViewById(R.id.attachFab);
        attachmentsFab = findViewById(R.id.attachmentsFab);
        addEventFab = findViewById(R.id.addEventFab);

        countryView = findViewById(R.id.countryView);

        cityField = findViewById(R.id.cityField);

        nameField = findViewById(R.id.nameField);
        tournamentIdField = findViewById(R.id.tournamentId);
        nameLayout = findViewById(R.id.nameLayout);

        statusText = findViewById(R.id.statusText);
        dateText = findViewById(R.id.dateText);
        ageText = findViewById(R.id.ageText);
        countText = findViewById(R.id.countText);

        addressField = findViewById(R.id.addressField);
        postalCodeField = findViewById(R.id.postalCodeField);
        extraField = findViewById(R.id.extraField);
        descriptionField = findViewById(R.id.descriptionField);
        avatarImage = findViewById(R.id.avatarImage);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        regionView = findViewById(R.id.regionView);
        photoImage = findViewById(R.id.photo_image);
        logoImage = findViewById(R.id.logo_image);
        participantsIcon = findViewById(R.id.icon_image_1);
        coachesIcon = findViewById(R.id.icon_image_2);
        primaryIcon = findViewById(R.id.icon_image_3);
        secondaryIcon = findViewById(R.id.icon_image_4);
        contentLayout = findViewById(R.id.content_layout_mobile);
        divider = findViewById(R.id.divider_v);

        // Three role cases. Admins and owners get the edit button. Coaches, and masters who are
        // not owners, get the list button and attachmentsFab. Anyone else gets neither, and
        // instead sees the content block and divider while the name field is hidden but keeps its
        // space.
        if (CountryProvider.isAdmin(this) || tournament.isOwner()) {
            editFab.setVisibility(View.VISIBLE);

            fabShowAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.show_fab);
            fabHideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_fab);
        } else if (CountryProvider.isCoach(this) || (CountryProvider.isMaster(getApplicationContext())
                && !tournament.isOwner())) { //coach or master
            listFab.setVisibility(View.VISIBLE);
            attachmentsFab.setVisibility(View.VISIBLE);

            // The constraint set is copied from the layout, changed, then applied back; tying both
            // the top and the bottom of attachmentsFab to editFab puts it on the same row as the
            // edit button.
            ConstraintLayout fabLayout = findViewById(R.id.fab_layout);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(fabLayout);
            //Move the attachments fab to the edit fab's position
            constraintSet.connect(R.id.attachmentsFab, ConstraintSet.BOTTOM, R.id.editFab, ConstraintSet.BOTTOM, 0); //Align bottom with edit fab
            constraintSet.connect(R.id.attachmentsFab, ConstraintSet.TOP, R.id.editFab, ConstraintSet.TOP, 0); //Align top with edit fab
            constraintSet.connect(R.id.attachmentsFab, ConstraintSet.END, R.id.editFab, ConstraintSet.START, 0); //Align end with edit fab start
            constraintSet.connect(R.id.attachmentsFab, ConstraintSet.START, R.id.categoriesFab, ConstraintSet.END, 0); //Align start to categories fab end
            constraintSet.applyTo(fabLayout);

            fabShowAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.show_fab);
            fabHideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hide_fab);
        } else {
            editFab.setVisibility(View.GONE);
            listFab.setVisibility(View.GONE);

            contentLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * In this class it is only called with false, which leaves the form read-only; true would also
     * make a tap on the avatar open the image source dialog.
     */
    private void setFormEnabled(boolean enabled) {
        nameField.setEnabled(enabled);
        addressField.setEnabled(enabled);
        countryView.setEnabled(enabled);
        if (enabled) {
            avatarImage.setOnClickListener(this::onLogoClick);
        } else {
            avatarImage.setOnClickListener(null);
        }
        cityField.setEnabled(enabled);
        postalCodeField.setEnabled(enabled);
        extraField.setEnabled(enabled);
        descriptionField.setEnabled(enabled);
        regionView.setEnabled(enabled);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_one_tournament);

        // An Event2 under "EXTRA_EVENT" takes priority: when both extras are present, the
        // tournament is replaced by the converted event.
        tournament = (Tournament2) getIntent().getSerializableExtra("tournament");

        event = (Event2) getIntent().getSerializableExtra("EXTRA_EVENT");
        if(event != null) {
            Log.d(TAG, "convert event model to tournament");
            tournament = AppUtils.toEventUiModel(event);
        }

        if (tournament == null) {
            Log.e(TAG, "tournament can't be null! Finishing...");
            finish();
            return;
        }

        //Add tournament id to crash reports
        FirebaseCrashlytics.getInstance().setCustomKey("tournament_id", tournament.getId());

        // The fan always starts closed, matching the GONE state setFabVisible(false) produces
        // again in onResume.
        fabVisible = false;

        //Setup ui components
        bindViews();
        // bindViews, just above, reads tournament.isOwner, so it must come after the null check;
        // the form is locked and listeners are set before the fields are filled.
        setFormEnabled(false);
        bindClickListeners();
        fillFields();

        setupNavigation(drawerLayout, navigationView, null, EnumSet.of(MenuHelper.MenuOption.NONE));
        // Registered while disabled; only a returned edit enables it.
        getOnBackPressedDispatcher().addCallback(backCallback);
        //init google map
        mapFragment.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen closes the fan of buttons.
        setFabVisible(false);
    }

    //==========================================MAP================================================
    @Override
    public void onMapReady(GoogleMap _googleMap) {
        Log.d(TAG, "onMapReady()");
        this.googleMap = _googleMap;
        // The search text joins the country name, city and address with single spaces, for example
        // "<country> <city> <address>", and the address alone is passed as well; this runs only
        // after getMapAsync has delivered the map.
        FormUtils.geocodeAddress(tournament.getCountryName() + " "
                + tournament.getCity() + " "
                + tournament.getAddress(), tournament.getAddress(), this, this.googleMap);
    }
}
