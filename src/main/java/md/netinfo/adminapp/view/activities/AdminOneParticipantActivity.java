/*
 * Shows one participant's details in a form that starts read-only, lets a permitted user switch to
 * editing, checks the entries and sends them to the server as an update. onCreate reads the
 * tournament extra and binds the views. loadParticipant then takes the participant from the
 * "participant" or "participant_key" extra and fills the fields through populateFields, and only
 * after that are the listeners attached. The edit, save and cancel buttons toggle one another and
 * the enabled state of the fields, and save copies the field text back into the shared participant
 * object before calling the presenter. Results from the category picker and the image picker come
 * back through onActivityResult and update participant and photoBytes, which saveParticipant reads
 * later.
 */
package md.netinfo.adminapp.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import contract.ParticipantUpdateContract;

import dto.CountryProvider;

import network.api.MobileApi;

import result.ListHolder;

import tournament.Tournament2;

import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.CompetitionCategory;
import md.netinfo.adminapp.data.model.Participant;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.presenter.ParticipantUpdatePresenter;
import md.netinfo.adminapp.data.repository.participant.ParticipantRepository;
import md.netinfo.adminapp.utils.AppUtils;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.IntentHelper;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.ViewUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.dialogs.ImagePicker;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import md.netinfo.adminapp.view.activities.coach.AssignCategoryActivity;
import md.netinfo.adminapp.view.custom.CountryView;
import md.netinfo.adminapp.view.custom.FramedImageViewCompat;
import md.netinfo.adminapp.view.custom.GenderView;
import md.netinfo.adminapp.view.custom.KyudanView;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import javax.inject.Inject;

@dagger.hilt.android.AndroidEntryPoint
public class AdminOneParticipantActivity
        extends HiltAdminOneParticipantActivity {

    private static final String TAG = AdminOneParticipantActivity.class.getSimpleName();
    /**
     * Passed to populateFields to choose which name getters fill the two name inputs.
     */
    private static final int PARTICIPANT_KEY_TYPE = 1;
    private static final int PARTICIPANT_TYPE = 2;

    /**
     * Request code for AssignCategoryActivity; onActivityResult uses it to keep the category
     * result away from ImagePicker and to apply the returned list.
     */
    private static final int ASSIGN_CATEGORY_REQUEST = 6;

    /**
     * Handed to ParticipantUpdatePresenter when saving.
     */
    @Inject
    ParticipantRepository apiParticipant;
    /**
     * Used only by the city dialog that setupListeners binds for coaches.
     */
    @Inject
    MobileApi apiInterface;

    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;

    private FramedImageViewCompat photoView;
    private TextInputEditText lastNameInput;
    private TextInputEditText firstNameInput;
    private GenderView genderView;
    private TextInputEditText birthDateInput;
    private KyudanView kyudanView;
    private TextInputEditText patronymicInput;
    private TextInputEditText heightInput;
    private TextInputEditText ageInput;
    private CountryView countryView;
    private TextInputEditText participantCityInput;
    private TextInputEditText regionInput;
    private TextInputEditText cityInput;
    private TextInputEditText ikoInput;
    private TextInputEditText historyInput;
    private TextInputEditText registrarInput;
    private TextInputEditText categoriesInput;

    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout birthDateLayout;
    private TextInputLayout heightLayout;
    private TextInputLayout categoriesLayout;
    private TextInputLayout ikoLayout;
    private TextInputLayout tournamentLayout;
    private LinearLayoutCompat categoryContainer;

    private FloatingActionButton editButton;
    private FloatingActionButton saveButton;
    private FloatingActionButton cancelButton;
    private Animation showAnimation;
    private Animation hideAnimation;

    /**
     * Holds what ImagePicker.onActivityResult returned for the latest photo result and is sent
     * unchanged with the update.
     */
    private byte[] photoBytes;

    /**
     * The participant being shown and edited; loadParticipant reassigns it from the intent extra,
     * saveParticipant writes the form into it, and the category result replaces its category list.
     */
    private Participant2 participant;
    /**
     * Holds "participant" or "participant_key", naming the extra the participant came from; it
     * decides which ID is sent on save and whether height, age and gender are checked. It stays
     * null if neither extra is present.
     */
    private String participantMode;
    /**
     * Null when no tournament extra was sent; the tournament-dependent branches then take their
     * no-tournament path, and the update is sent with a null tournament ID.
     */
    private Tournament2 tournament;
    /**
     * While this is null, isAgeInRange and isHeightInRange accept any value.
     */
    private CompetitionCategory category;

    /**
     * Object picked in the coach city dialog; its ID becomes the coach ID on save, and it stays
     * null if nothing was picked.
     */
    private Participant pickedCity;

    /**
     * Fills the read-only categories field from participant.getCategoriesInfo, and hides both the
     * field and its layout when formatCategories returns an empty string.
     */
    private void showCategories() {

        String categoriesString = AppUtils
                .formatCategories(this, participant.getCategoriesInfo());

        Log.d(TAG, "categoriesString = " + categoriesString);

        if (categoriesString.isEmpty()) {
            categoriesLayout.setVisibility(View.GONE);
            categoriesInput.setVisibility(View.GONE);
        } else {
            categoriesLayout.setVisibility(View.VISIBLE);
            categoriesInput.setVisibility(View.VISIBLE);
            categoriesInput.setText(categoriesString);
        }
    }

    /**
     * Проверяем возраст и рост участника
     *
     * @return валиден ли они или нет
     */
    private boolean validateForm() {
        // Only key-mode participants get height, age and gender checks. All three checks run
        // before the results are combined, so each field can show its own error instead of
        // stopping at the first failure.
        if (participantMode.equals("participant_key")) {
            boolean heightValid = validateHeight();
            boolean ageValid = isAgeValid();
            boolean isGenderVaild = genderView.isValid();
            return heightValid && ageValid && isGenderVaild;
        }
        return true;
    }

    /**
     * Проверка валидации роста для участника
     *
     * @return валиден ли он или нет
     */
    private boolean validateHeight() {
        String heightStr = Objects.requireNonNull(
                heightInput.getText()).toString();

        // Empty or negative input becomes -1, which passes only if the lower bound is below zero.
        // Other non-numeric text such as "1.2.3" marks the field invalid.
        double height;
        try {
            height = heightStr.contains("-")
                    || heightStr.isEmpty()
                    ? -1 : Double.parseDouble(heightStr);
        } catch (NumberFormatException e) {
            heightInput.setError(getText(R.string.error_height_invalid));
            return false;
        }

        // For example, with bounds 10.0 and 725.0, an input of "80" passes while "5" gets the
        // height error.
        if (!isHeightInRange(height)) {
            heightInput.setError(getText(R.string.error_height_invalid));
            return false;
        }
        // Clears an error left by an earlier failed check.
        heightInput.setError(null);
        return true;
    }


    /**
     * Must run before loadParticipant and setupListeners, which both use these fields; the two
     * animations are loaded once and shared by all three buttons.
     */
    private void bindViews() {
        photoView = findViewById(R.id.participant_photo);
        lastNameInput = findViewById(R.id.last_name_input);
        firstNameInput = findViewById(R.id.first_name_input);
        genderView = findViewById(R.id.gender_radio_group);
        birthDateInput = findViewById(R.id.birth_date_input);
        kyudanView = findViewById(R.id.kyudan_view);
        heightInput = findViewById(R.id.height_input);
        ageInput = findViewById(R.id.age_input);
        countryView = findViewById(R.id.country_view);
        firstNameLayout = findViewById(R.id.first_name_layout);
        lastNameLayout = findViewById(R.id.last_name_layout);
        birthDateLayout = findViewById(R.id.birth_date_layout);
        heightLayout = findViewById(R.id.height_layout);
        patronymicInput = findViewById(R.id.patronymic_input);
        participantCityInput = findViewById(R.id.participant_city_input);
        regionInput = findViewById(R.id.region_input);
        cityInput = findViewById(R.id.birth_city_input);
        ikoInput = findViewById(R.id.issue_iko_input);
        historyInput = findViewById(R.id.history_input);
        registrarInput = findViewById(R.id.registrar_input);
        categoriesInput = findViewById(R.id.categories_input);
        categoriesLayout = findViewById(R.id.categories_input_layout);
        ikoLayout = findViewById(R.id.issue_iko_layout);
        tournamentLayout = findViewById(R.id.tournament_input_layout);
        categoryContainer = findViewById(R.id.category_container);
        cancelButton = findViewById(R.id.cancel_button);
        editButton = findViewById(R.id.edit_button);
        saveButton = findViewById(R.id.save_button);
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_show);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_hide);
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);
    }

    /**
     * Проверка валидации возраста для участника
     *
     * @param age - int value возраста
     * @return boolean valid or no
     */
    private boolean isAgeInRange(int age) {
        // Without a category, every age is accepted.
        if (category == null) return true;

        // The defaults 4 and 70 are passed to parseIntOrDefault; when they apply, an age of 3
        // fails and 70 passes, since both ends are inclusive.
        Integer ageFrom = FormUtils.parseIntOrDefault(category.getAgeFrom(), 4);
        Integer ageTo = FormUtils.parseIntOrDefault(category.getAgeTo(), 70);

        return age >= ageFrom && age <= ageTo;
    }

    /**
     * Проверка валидации роста для участника
     *
     * @param height - Double value роста
     * @return boolean valid or no
     */
    private boolean isHeightInRange(Double height) {
        if (category == null) return true;

        // The bounds come from the category's weight fields, with 10.0 and 725.0 as defaults. Both
        // ends are inclusive, so 725 passes, while the -1 that validateHeight uses for empty input
        // fails under the defaults.
        Double heightFrom = FormUtils.parseDoubleOrDefault(category.getWeightFrom(), 10.0);
        Double heightTo = FormUtils.parseDoubleOrDefault(category.getWeightTo(), 725.0);

        return height >= heightFrom && height <= heightTo;
    }

    /**
     * Switches to edit mode: hides edit, shows save and cancel, and enables the inputs together
     * with the category controls.
     */
    private void onEditClicked(View ignoredView) {
        editButton.setVisibility(View.GONE);
        editButton.setAnimation(hideAnimation);

        saveButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);

        saveButton.setAnimation(showAnimation);
        cancelButton.setAnimation(showAnimation);

        setFieldsEnabled(true);
    }

    private void onSaveClicked(View ignoredView) {
        // Connectivity is checked first, so with no network nothing is validated and the form
        // stays in edit mode.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The buttons and fields go back to read-only before the request is sent, so a failed
            // update leaves the screen in view mode with the edited values still shown.
            if (isFormValid()) {
                saveButton.setVisibility(View.GONE);
                saveButton.setAnimation(hideAnimation);

                editButton.setVisibility(View.VISIBLE);
                editButton.setAnimation(showAnimation);

                cancelButton.setVisibility(View.GONE);
                cancelButton.setAnimation(hideAnimation);

                setFieldsEnabled(false);
                saveParticipant();
            } else {
                Toast.makeText(this, R.string.error_invalid_fields, Toast.LENGTH_LONG).show();
            }
        } else {
            FormUtils.showToast(this, R.string.error_no_internet);
        }
    }

    /**
     * Reloads the participant from the intent, which refills every field through populateFields,
     * then reruns the height, age and gender checks so the error marks match the restored values.
     */
    private void onCancelClicked(View ignoredView) {
        loadParticipant();

        // participant is null here only when neither participant extra was present.
        if (participant != null) {
            validateHeight();
            isAgeValid();
            genderView.hasError();
        }

        setFieldsEnabled(false);

        cancelButton.setVisibility(View.GONE);
        cancelButton.setAnimation(hideAnimation);

        saveButton.setVisibility(View.GONE);
        saveButton.setAnimation(hideAnimation);

        editButton.setVisibility(View.VISIBLE);
        editButton.setAnimation(showAnimation);
    }

    /**
     * The chosen image comes back later through onActivityResult, which stores it in photoBytes.
     */
    private void onPhotoClicked(View ignoredView) {
        ImagePicker.showImageSourceDialog(this);
    }

    /**
     * Called by the coach city dialog. The picked object's ID is saved later as the coach ID, and
     * its name goes into cityInput, which saveParticipant stores as the club.
     */
    private void onCityPicked(Participant city) {
        pickedCity = city;
        cityInput.setText(city.getName());
    }

    /**
     * Sends the current participant and tournament; the returned category list is applied in
     * onActivityResult under ASSIGN_CATEGORY_REQUEST.
     */
    private void onCategoriesClicked(View ignoredView) {
        Intent intent = new Intent(this, AssignCategoryActivity.class);
        intent.putExtra("participant", participant);
        intent.putExtra("tournament", tournament);
        startActivityForResult(intent, ASSIGN_CATEGORY_REQUEST);
    }

    /**
     * With PARTICIPANT_TYPE, each name input uses its first getter and falls back to the
     * participant-prefixed getter when that is null. With PARTICIPANT_KEY_TYPE, only the
     * participant-prefixed getters are used, and any other type leaves the name inputs unchanged.
     */
    private void populateFields(int type) {
        Log.d(TAG, "populate participant data by type #" + type);

        // Fields start disabled; this call also sets the category controls up for view mode, so
        // participant must already be assigned.
        setFieldsEnabled(false);

        ViewUtils.loadPictureWhenLaidOut(
                participant.getPhoto(),
                photoView,
                R.drawable.ic_person_12
        );

        if (type == PARTICIPANT_TYPE) {
            // lastNameInput is filled from the first-name getters and firstNameInput from the
            // last-name getters; saveParticipant writes them back crossed the same way, so the
            // values round-trip.
            lastNameInput.setText(participant.getFirstName() == null
                    ? participant.getParticipantFirstName() : participant.getFirstName());

            firstNameInput.setText(participant.getLastName() == null
                    ? participant.getParticipantLastName() : participant.getLastName());
        } else if (type == PARTICIPANT_KEY_TYPE) {
            lastNameInput.setText(participant.getParticipantFirstName());
            firstNameInput.setText(participant.getParticipantLastName());
        }

        countryView.setCountryByParticipant(participant);
        genderView.setGender(participant.getGender());
        birthDateInput.setText(participant.getBirthday());
        kyudanView.setKyudanById(participant.getQdanIdOrQdan());
        heightInput.setText(participant.getWeight());
        ageInput.setText(participant.getAge());
        participantCityInput.setText(participant.getCityOrParticipantCity());
        regionInput.setText(participant.getRegionOrParticipantRegion());
        cityInput.setText(participant.getClub());
        ikoInput.setText(participant.getIko());
        historyInput.setText(participant.getHistory());
        registrarInput.setText(participant.getRegistrarName());
        patronymicInput.setText(participant.getPatronymic());

        // Without a tournament, these layouts keep the visibility the layout file gives them.
        if (tournament != null) {
            firstNameLayout.setVisibility(tournament.isFirstNameHidden() ? View.GONE : View.VISIBLE);
            lastNameLayout.setVisibility(tournament.isLastNameHidden() ? View.GONE : View.VISIBLE);
            countryView.setVisibility(tournament.isCountryHidden() ? View.GONE : View.VISIBLE);
            ikoLayout.setVisibility(tournament.isIkoVisible() ? View.VISIBLE : View.GONE);
            kyudanView.setVisibility(tournament.getShowBeltGrade() ? View.VISIBLE : View.GONE);
            birthDateLayout.setVisibility(tournament.isBirthDateVisible() ? View.VISIBLE : View.GONE);
            heightLayout.setVisibility(tournament.isHeightVisible() ? View.VISIBLE : View.GONE);
        }

        showCategories();
    }

    /**
     * Toggles the editable inputs; registrarInput and patronymicInput are not in this list, so
     * their enabled state is not changed here, and categoriesInput is handled by
     * updateCategoriesVisibility.
     */
    private void setFieldsEnabled(boolean enabled) {

        // Reads participant, so it must not run before loadParticipant has set it.
        updateCategoriesVisibility(enabled);
        lastNameInput.setEnabled(enabled);
        firstNameInput.setEnabled(enabled);
        photoView.setEnabled(enabled);
        genderView.setEnabled(enabled);
        birthDateInput.setEnabled(enabled);
        kyudanView.setEnabled(enabled);
        heightInput.setEnabled(enabled);
        ageInput.setEnabled(enabled);
        countryView.setEnabled(enabled);
        participantCityInput.setEnabled(enabled);
        regionInput.setEnabled(enabled);
        cityInput.setEnabled(enabled);
        ikoInput.setEnabled(enabled);
        historyInput.setEnabled(enabled);
    }

    private void setupListeners() {
        editButton.setOnClickListener(this::onEditClicked);
        saveButton.setOnClickListener(this::onSaveClicked);
        cancelButton.setOnClickListener(this::onCancelClicked);

        FormUtils.addFieldResetWatcher(lastNameInput);
        FormUtils.addFieldResetWatcher(firstNameInput);
        FormUtils.addFieldResetWatcher(heightInput);

        FormUtils.setupAgeField(ageInput, birthDateInput);
        ageInput.setOnEditorActionListener(FormUtils.createDoneActionListener(this, saveButton, true));

        photoView.setOnClickListener(this::onPhotoClicked);

        // The date passed to bindDateRangeFields is the tournament's start date when there is a
        // tournament, otherwise the current date.
        Calendar minDate = tournament == null
                ? Calendar.getInstance(Locale.getDefault())
                : FormUtils.parseDate(tournament.getStartDate());

        DialogUtils.bindDateRangeFields(
                this,
                birthDateInput,
                ageInput,
                minDate
        );

        // Only coaches get the city picker dialog; for other roles no dialog is bound to this
        // field here.
        if (CountryProvider.isCoach(this)) {
            DialogUtils.bindDialogToField(
                    this,
                    cityInput,
                    this::onCityPicked,
                    apiInterface
            );
        }
    }

    /**
     * Called from onCreate and on cancel. The "participant" extra wins when both extras are
     * present, and if neither is present participant and participantMode keep their previous
     * values.
     */
    private void loadParticipant() {
        if (getIntent().getSerializableExtra("participant") != null) {//set participant type
            participant = (Participant2) getIntent().getSerializableExtra("participant");
            participantMode = "participant";
            categoriesLayout.setVisibility(View.GONE);
            // Copies whichever ID is present into the other one, so getId and getParticipantId
            // agree; saveParticipant reads getId in this mode.
            if (participant.getId() != null) {
                Log.d(TAG, "getParticipant_id() = " + participant.getId());
                participant.setParticipantId(participant.getId());
            } else {
                Log.d(TAG, "getParticipantID() = " + participant.getParticipantId());
                participant.setId(participant.getParticipantId());
            }
            populateFields(PARTICIPANT_TYPE);
        } else if (getIntent().getSerializableExtra("participant_key") != null) { //set participant type
            participant = (Participant2) getIntent().getSerializableExtra("participant_key");
            participantMode = "participant_key";
            categoriesLayout.setVisibility(View.VISIBLE);
            Log.d(TAG, "getParticipantID() = " + participant.getParticipantId());
            populateFields(PARTICIPANT_KEY_TYPE);
        }

        // Viewers lose all three buttons plus the registrar and categories sections, while for
        // other roles a locked tournament removes only the buttons.
        if (CountryProvider.isViewer(this)) {
            editButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            findViewById(R.id.registrar_layout).setVisibility(View.GONE);
            findViewById(R.id.categories_layout).setVisibility(View.GONE);
        } else if (tournament != null && tournament.isLocked()) {
            editButton.setVisibility(View.GONE);
            saveButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        // Overrides the IKO visibility set in populateFields, and shows the layout whenever there
        // is no tournament.
        if (tournament != null && !tournament.isIkoVisible()) {
            ikoLayout.setVisibility(View.GONE);
        } else {
            ikoLayout.setVisibility(View.VISIBLE);
        }
        if (tournament == null) {
            tournamentLayout.setVisibility(View.GONE);
        } else {
            tournamentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates category-related field visibility.
     */
    private void updateCategoriesVisibility(boolean editing) {
        // Read fresh on each call, so it reflects any list set by the category result.
        List<CompetitionCategory> categories = participant.getCategoriesInfo();

        // In edit mode, a non-empty list makes the categories field the tap target. A null or
        // empty list hides it and shows categoryContainer instead, but only for coaches and admins
        // when there is a tournament.
        if (editing) {
            View.OnClickListener listener = this::onCategoriesClicked;
            if (categories != null && !categories.isEmpty()) {
                categoriesInput.setEnabled(true);
                categoriesInput.setOnClickListener(listener);
                categoriesLayout.setVisibility(View.VISIBLE);
                categoriesLayout.setOnClickListener(listener);
                categoryContainer.setVisibility(View.GONE);
                categoryContainer.setOnClickListener(null);
            } else {
                categoriesInput.setEnabled(false);
                categoriesInput.setOnClickListener(null);
                categoriesLayout.setVisibility(View.GONE);
                categoriesLayout.setOnClickListener(null);
                if ((CountryProvider.isCoach(this) || CountryProvider.isAdmin(this))
                        && tournament != null) {
                    categoryContainer.setVisibility(View.VISIBLE);
                    categoryContainer.setOnClickListener(listener);
                } else {
                    categoryContainer.setVisibility(View.GONE);
                    categoryContainer.setOnClickListener(null);
                }
            }
        } else {
            // In view mode no category control reacts to taps, and the layout shows only if the
            // list has items.
            categoryContainer.setVisibility(View.GONE);
            categoryContainer.setOnClickListener(null);
            categoriesLayout.setOnClickListener(null);
            if (categories != null && !categories.isEmpty()) {
                categoriesLayout.setVisibility(View.VISIBLE);
            } else {
                categoriesLayout.setVisibility(View.GONE);
            }
            categoriesInput.setEnabled(false);
            categoriesInput.setOnClickListener(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_participant);
        // Without an intent the screen closes at once.
        if (getIntent() != null) {
            //get Tournament
            tournament = (Tournament2) getIntent().getSerializableExtra("tournament");
            if (tournament == null) {
                Log.w(TAG, "there's no data about tournament! Displaying athlete information.");
            }
            // Order matters: the views must be bound before loadParticipant fills them, and
            // setupListeners reads both tournament and the bound views.
            bindViews();
            loadParticipant();
            setupListeners();
            setupNavigation(drawerLayout, navigationView, null, EnumSet.of(MenuHelper.MenuOption.NONE));
            if (CountryProvider.isAdmin(this)
                    || CountryProvider.isRegistrar(this)
                    || CountryProvider.isCoach(this)) {
                androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
                // With no tournament, admins, registrars and coaches see the screen titled as the
                // athletes list.
                if (tournament == null
                        && actionBar != null) {
                    actionBar.setTitle(R.string.nav_menu_athletes);
                }
            }
        } else {
            Log.e(TAG, "intent is null!");
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        ImagePicker.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only photo results pass through ImagePicker; the category result must not replace a
        // photo picked before it.
        if (requestCode != ASSIGN_CATEGORY_REQUEST) {
            photoBytes = ImagePicker.onActivityResult(photoView, requestCode, resultCode, data);
        }

        // A cancelled category result leaves the list untouched; an OK result with null data keeps
        // the old list but still redraws the field.
        if (requestCode == ASSIGN_CATEGORY_REQUEST && resultCode == RESULT_OK) {
            Log.d(TAG, "RESULT_OK");
            if (data != null) {
                //noinspection unchecked
                participant.setCategoriesInfo((List<CompetitionCategory>)
                        ((ListHolder) data
                                .getExtras()
                                .get("RESULT_CATEGORIES"))
                                .getItems());
            }
            showCategories();
        }
    }

    /**
     * Copies the form back into participant, then sends it through ParticipantUpdatePresenter,
     * whose callbacks decide where the user goes next.
     */
    public void saveParticipant() {
        // The coach ID changes only when a city was picked in the dialog.
        if (pickedCity != null) {
            participant.setCoachId(pickedCity.getId());
        }
        String participantID;

        // Key-mode participants are updated by their participant ID, and all others by their own
        // ID.
        if (participantMode.equals("participant_key")) {
            participantID = participant.getParticipantId();
        } else {
            participantID = participant.getId();
        }

        // The crossed inputs mirror populateFields.
        participant.setFirstName(FormUtils.getTrimmedFieldText(lastNameInput));
        participant.setLastName(FormUtils.getTrimmedFieldText(firstNameInput));
        participant.setGender(genderView.getGenderForUploading());
        participant.setBirthday(FormUtils.getTrimmedFieldText(birthDateInput));
        participant.setQdanName(kyudanView.getKyudanText());
        participant.setWeight(FormUtils.getTrimmedFieldText(heightInput));
        participant.setAge(FormUtils.getTrimmedFieldText(ageInput));
        participant.setIko(FormUtils.getTrimmedFieldText(ikoInput));
        participant.setHistory(FormUtils.getTrimmedFieldText(historyInput));
        participant.setCountryId(countryView.getCountryId());
        participant.setCity(FormUtils.getTrimmedFieldText(participantCityInput));
        participant.setRegion(FormUtils.getTrimmedFieldText(regionInput));
        participant.setClub(FormUtils.getTrimmedFieldText(cityInput));

        // Connectivity is checked here as well as in onSaveClicked.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Both success callbacks open ParticipantsActivity with a message that depends on
            // which kind of record was updated; a failure only shows a toast, and the user stays
            // on this screen.
            new ParticipantUpdatePresenter(new ParticipantUpdateContract.View2() {
                @Override
                public void onParticipantUpdated() {
                    IntentHelper.startActivityWithMessage(
                            AdminOneParticipantActivity.this,
                            ParticipantsActivity.class,
                            R.string.message_participant_updated
                    );
                }

                @Override
                public void onAthleteUpdated() {
                    IntentHelper.startActivityWithMessage(
                            AdminOneParticipantActivity.this,
                            ParticipantsActivity.class,
                            R.string.message_athlete_updated
                    );
                }

                @Override
                public void onUpdateFailed() {
                    Toast.makeText(
                            AdminOneParticipantActivity.this,
                            R.string.error_api_general,
                            Toast.LENGTH_LONG
                    ).show();
                }
            }, apiParticipant)
                    .updateParticipant(CountryProvider.getToken(this),
                            tournament == null ? null : tournament.getId(),
                            participantID,
                            photoBytes,
                            participant.getClub(),
                            participant.getCoachId(),
                            participant.getFirstName(),
                            participant.getLastName(),
                            participant.getBirthday(),
                            participant.getCountryIdOrCoachCountryId(),
                            participant.getWeight(),
                            participant.getGender(),
                            participant.getAge(),
                            participant.getRegionOrParticipantRegion(),
                            participant.getCityOrParticipantCity(),
                            kyudanView.getKyudanId(),
                            participant.getIko(),
                            participant.getHistory());
        } else {
            FormUtils.showToast(this, R.string.error_no_internet);
        }
    }

    /**
     * All three checks run without short-circuiting, so every invalid field gets its error before
     * the combined result; gender counts as valid when hasError returns false.
     */
    public boolean isFormValid() {
        boolean fieldsValid = FormUtils.validateForm(
                lastNameInput,
                firstNameInput,
                null,
                birthDateInput,
                ageInput,
                heightInput,
                tournament == null ? null : tournament.getStartDate()
        );
        boolean genderInvalid = genderView.hasError();
        boolean participantValid = validateForm();
        return fieldsValid && participantValid && !genderInvalid;
    }

    /**
     * When parseIntOrDefault gives null, false is returned without setting any error on the field;
     * a number in range clears an earlier error.
     */
    public boolean isAgeValid() {
        String ageStr = Objects.requireNonNull(
                ageInput.getText()).toString();

        Integer age = FormUtils.parseIntOrDefault(ageStr, null);
        if (age == null) return false;

        if (!isAgeInRange(age)) {
            ageInput.setError(getText(R.string.error_incorrect_age));
            return false;
        }
        ageInput.setError(null);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Returns the participant, including any edits written into it, under the
        // "participant_key" extra whichever extra it came from.
        Intent resultOfOneParticipant = new Intent();
        resultOfOneParticipant.putExtra("participant_key", participant);
        setResult(RESULT_OK, resultOfOneParticipant);
        super.onBackPressed();
        finish();
    }
}
