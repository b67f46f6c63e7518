/*
 * Drives a participant form built on the generic FormBinding2. onCreate reads the optional
 * participant and tournament extras, labels the nine fields in use and fills them in edit mode.
 * Save validates the input, checks the network and then sends every field through a new
 * ParticipantUpdatePresenter; its callbacks either close the screen with RESULT_OK or show a
 * failure toast. A photo picked through ImagePicker arrives in onActivityResult and is kept as
 * bytes until the save.
 */
package md.netinfo.adminapp.view.activities.coach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import java.util.EnumSet;

import javax.inject.Inject;

import app.ui.binding.FormBinding2;
import contract.ParticipantUpdateContract;
import dagger.hilt.android.AndroidEntryPoint;
import dto.CountryProvider;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.model.Participant2;
import md.netinfo.adminapp.data.presenter.ParticipantUpdatePresenter;
import md.netinfo.adminapp.data.repository.participant.ParticipantRepository;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.ViewUtils;
import md.netinfo.adminapp.utils.dialogs.ImagePicker;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import tournament.Tournament2;

/**
 * Adds a participant, or edits the one under "participant", within the tournament under
 * "tournament" when there is one; the save goes through ParticipantUpdatePresenter.
 */
@AndroidEntryPoint
public class AddEditParticipantActivity extends Hilt_AddEditParticipantActivity {

    private static final String TAG = AddEditParticipantActivity.class.getSimpleName();

    /**
     * Injected by Hilt and handed to each presenter built in saveParticipant.
     */
    @Inject
    ParticipantRepository participantRepository;

    /**
     * In this generic form layout, editText1 to editText9 are first name, last name, patronymic,
     * birthday, age, weight, city, region and club.
     */
    private FormBinding2 binding;
    /**
     * Null in add mode.
     */
    private Participant2 participant;
    /**
     * May be null, in which case the save sends a null tournament id.
     */
    private Tournament2 tournament;
    /**
     * Null until a photo is picked; a later pick replaces it. The save sends it as it is, null
     * included.
     */
    private byte[] photoBytes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        binding = FormBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // NONE is the only menu option passed.
        setupNavigation(binding.contentRoot, findViewById(R.id.nav_view), null,
                EnumSet.of(MenuHelper.MenuOption.NONE));

        // A missing extra casts to null and selects add mode; an extra of another type throws
        // here.
        participant = (Participant2) getIntent().getSerializableExtra("participant");
        tournament = (Tournament2) getIntent().getSerializableExtra("tournament");

        // Hints are set first, and showParticipant then fills in the values.
        setupFields();
        if (participant != null) {
            showParticipant();
        }

        binding.fabFirst.setOnClickListener(this::onSaveClicked);
        // The picked image comes back through onActivityResult below, and permission answers come
        // through onRequestPermissionsResult.
        binding.framedImageView.setOnClickListener(v -> ImagePicker.showImageSourceDialog(this));
    }

    /**
     * Hints of the fields in use; the other fields and buttons are hidden.
     */
    private void setupFields() {
        // Each hint is set on both the layout and its edit text.
        binding.inputLayout1.setHint(getString(R.string.hint_first_name));
        binding.inputLayout2.setHint(getString(R.string.hint_last_name));
        binding.inputLayout3.setHint(getString(R.string.hint_patronymic));
        binding.inputLayout4.setHint(getString(R.string.hint_birthday));
        binding.inputLayout5.setHint(getString(R.string.hint_age));
        binding.inputLayout6.setHint(getString(R.string.hint_weight));
        binding.inputLayout7.setHint(getString(R.string.hint_city));
        binding.inputLayout8.setHint(getString(R.string.hint_region));
        binding.inputLayout9.setHint(getString(R.string.hint_club));
        binding.editText1.setHint(R.string.hint_first_name);
        binding.editText2.setHint(R.string.hint_last_name);
        binding.editText3.setHint(R.string.hint_patronymic);
        binding.editText4.setHint(R.string.hint_birthday);
        binding.editText5.setHint(R.string.hint_age);
        binding.editText6.setHint(R.string.hint_weight);
        binding.editText7.setHint(R.string.hint_city);
        binding.editText8.setHint(R.string.hint_region);
        binding.editText9.setHint(R.string.hint_club);
        // Fields 10 to 13, their layouts and the two extra buttons are not used by this form.
        for (View unused : new View[]{binding.editText10, binding.editText11, binding.editText12,
                binding.editText13, binding.inputLayout10, binding.inputLayout11,
                binding.inputLayout12, binding.fabSecond, binding.fabThird}) {
            unused.setVisibility(View.GONE);
        }
        binding.fabFirst.setImageResource(R.drawable.ic_save);
        FormUtils.setupAgeField(binding.editText5, binding.editText4);
    }

    private void showParticipant() {
        // ic_person_default is passed as the fallback image.
        ViewUtils.loadPicture(participant.getPhoto(), binding.framedImageView, R.drawable.ic_person_default);
        // The participant-specific name wins whenever it is non-null, even when empty; only a null
        // falls back to the general name.
        binding.editText1.setText(participant.getParticipantFirstName() == null
                ? participant.getFirstName() : participant.getParticipantFirstName());
        binding.editText2.setText(participant.getParticipantLastName() == null
                ? participant.getLastName() : participant.getParticipantLastName());
        binding.editText3.setText(participant.getPatronymic());
        binding.editText4.setText(participant.getBirthday());
        binding.editText5.setText(participant.getAge());
        binding.editText6.setText(participant.getWeight());
        binding.editText7.setText(participant.getCityOrParticipantCity());
        binding.editText8.setText(participant.getRegionOrParticipantRegion());
        binding.editText9.setText(participant.getClub());
        binding.genderView.setGender(participant.getGender());
        binding.kyudanView.setKyudanById(participant.getQdanIdOrQdan());
        binding.countryView.setCountryByParticipant(participant);
    }

    /**
     * Names, gender and birthday are needed; the save itself runs only with a network.
     */
    private void onSaveClicked(View ignoredView) {
        // The non-short-circuit & runs isEmpty on all three fields, so every empty field gets its
        // error marker from one tap; with && the checks would stop at the first empty field. The
        // birthday (editText4) is the third field checked.
        boolean namesValid = !isEmpty(binding.editText1) & !isEmpty(binding.editText2)
                & !isEmpty(binding.editText4);
        // Gender is checked separately, and either failure shows the same long toast.
        boolean genderValid = binding.genderView.isValid();
        if (!namesValid || !genderValid) {
            Toast.makeText(this, R.string.error_invalid_fields, Toast.LENGTH_LONG).show();
        } else if (!NetworkUtils.isNetworkAvailable(this)) {
            FormUtils.showNoInternetToast(this);
        } else {
            saveParticipant();
        }
    }

    /**
     * Also sets or clears the field's error, so a corrected field loses its marker on the next
     * save.
     */
    private boolean isEmpty(TextInputEditText field) {
        boolean empty = FormUtils.isEmptyFieldInput(field);
        field.setError(empty ? getString(R.string.error_field_must_not_be_empty) : null);
        return empty;
    }

    /**
     * A new participant has no id and gets the logged-in coach as coach; an edited one keeps its
     * coach, IKO and history.
     */
    private void saveParticipant() {
        // A new presenter is built on each tap. Both success callbacks close the screen and differ
        // only in the message; a failure only shows a toast and leaves the form filled for another
        // try. In the argument list the participant id is null in add mode and the texts are
        // trimmed. The club comes right after the photo, and region (editText8) comes before city
        // (editText7), so a new field must go in its exact position.
        new ParticipantUpdatePresenter(new ParticipantUpdateContract.View2() {
            @Override
            public void onParticipantUpdated() {
                onSaved(R.string.message_participant_updated);
            }

            @Override
            public void onAthleteUpdated() {
                onSaved(R.string.message_athlete_updated);
            }

            @Override
            public void onUpdateFailed() {
                Toast.makeText(AddEditParticipantActivity.this, R.string.error_api_general,
                        Toast.LENGTH_LONG).show();
            }
        }, participantRepository).updateParticipant(
                CountryProvider.getToken(this),
                tournament == null ? null : tournament.getId(),
                participant == null ? null : participant.getParticipantIdOrId(),
                photoBytes,
                FormUtils.getTrimmedFieldText(binding.editText9),
                participant == null ? CountryProvider.getUserId(this) : participant.getCoachId(),
                FormUtils.getTrimmedFieldText(binding.editText1),
                FormUtils.getTrimmedFieldText(binding.editText2),
                FormUtils.getTrimmedFieldText(binding.editText4),
                binding.countryView.getCountryId(),
                FormUtils.getTrimmedFieldText(binding.editText6),
                binding.genderView.getGenderForUploading(),
                FormUtils.getTrimmedFieldText(binding.editText5),
                FormUtils.getTrimmedFieldText(binding.editText8),
                FormUtils.getTrimmedFieldText(binding.editText7),
                binding.kyudanView.getKyudanId(),
                participant == null ? null : participant.getIko(),
                participant == null ? null : participant.getHistory());
    }

    /**
     * RESULT_OK carries no data, so the caller only learns that a save succeeded.
     */
    private void onSaved(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Receives the image view along with the result; a null return leaves any earlier photo in
        // place.
        byte[] picked = ImagePicker.onActivityResult(binding.framedImageView, requestCode, resultCode, data);
        if (picked != null) {
            photoBytes = picked;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are passed to ImagePicker together with this activity.
        ImagePicker.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
