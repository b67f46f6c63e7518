/*
 * Shows one tournament participant, read from intent extras, and lets the user register or
 * unregister them or save a new weight, height, address and photo. Register and save clicks both
 * go through one lazily built ParticipantInfoUpdatePresenter. The presenter answers through
 * onSuccess, onFailure or onEmpty, and these restore the progress bar and the register button. The
 * flags registered, registerPending, weightChanged and photoChanged carry state from a click to
 * its callback. Text watchers and picked photos feed recheckSaveButtonVisibility, which decides
 * whether the save button is shown.
 */
package md.netinfo.adminapp.view.activities.registration;

import dto.CountryProvider;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.EnumSet;

import javax.inject.Inject;

import network.api.RecorderApi;
import dagger.hilt.android.AndroidEntryPoint;
import md.netinfo.adminapp.R;
import md.netinfo.adminapp.data.presenter.participant.ParticipantInfoUpdatePresenter;
import md.netinfo.adminapp.utils.DateHelper;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.ViewUtils;
import md.netinfo.adminapp.utils.dialogs.DialogUtils;
import md.netinfo.adminapp.utils.dialogs.ImagePicker;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;
import recorder.ParticipantDto;
import tournament.Tournament2;

@AndroidEntryPoint
public class ParticipantProfileActivity extends ParticipantProfileInjectingActivity
        implements ParticipantInfoUpdatePresenter.ParticipantInfoUpdateView {
    private static final String TAG = ParticipantProfileActivity.class.getSimpleName();

    /**
     * Key of the serialized ParticipantDto extra; the tournament is read under the literal key
     * "tournament" instead.
     */
    public static final String EXTRA_PARTICIPANT = "EXTRA_PARTICIPANT";
    /**
     * onRequestPermissionsResult acts only on this request code and ignores any other.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 1;

    /**
     * Handed to the presenter when the presenter is first built.
     */
    @Inject
    RecorderApi apiRegister;

    private DrawerLayout drawerLayout;
    private KSNKNavigationView navigationView;
    private TextInputEditText nameField, surnameField, codeField, phoneField, emailField, addressField, weightField,
            heightField, birthDateField, pinField, nicknameField;
    private AppCompatAutoCompleteTextView countryDropdown;
    private FloatingActionButton registerButton, backButton, saveButton;
    private AppCompatImageView photoView;
    private ContentLoadingProgressBar progressBar;

    /**
     * Both are set only from intent extras in initViews, and the activity finishes when either is
     * missing, so the click handlers and callbacks use them without null checks.
     */
    private ParticipantDto participant;
    private Tournament2 tournament;
    /**
     * Holds the picked photo, or null when none is picked or after a successful upload. A non-null
     * value is sent with both register and save requests and counts as a change for the save
     * button.
     */
    private byte[] photoBytes;

    /**
     * registered is what the UI shows and flips as soon as a register request is sent.
     * registerPending marks such a flip as awaiting the server, so undoPendingRegister can revert
     * it. weightChanged and photoChanged tell onSuccess what to copy or clear.
     */
    private boolean registered = false,
            weightChanged = false,
            photoChanged = false,
            registerPending = false;

    /**
     * Created on the first register or save click and reused afterwards.
     */
    private ParticipantInfoUpdatePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participant_profile);

        // initViews may call finish and return early, but setupNavigation below still runs,
        // because finish does not end onCreate.
        initViews();
        setupNavigation(drawerLayout, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption.class));
    }

    private void initViews() {
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);

        // profile
        nameField = findViewById(R.id.nameField);
        surnameField = findViewById(R.id.surnameField);
        codeField = findViewById(R.id.codeField);
        phoneField = findViewById(R.id.phoneField);
        emailField = findViewById(R.id.emailField);
        addressField = findViewById(R.id.addressField);
        countryDropdown = findViewById(R.id.countryDropdown);
        weightField = findViewById(R.id.weightField);
        heightField = findViewById(R.id.heightField);
        birthDateField = findViewById(R.id.birthDateField);
        pinField = findViewById(R.id.pinField);
        nicknameField = findViewById(R.id.nicknameField);
        photoView = findViewById(R.id.photoView);
        registerButton = findViewById(R.id.registerButton);
        backButton = findViewById(R.id.backButton);
        saveButton = findViewById(R.id.saveButton);
        progressBar = findViewById(R.id.progress_bar);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The two extras come from different sources: the tournament through the intent
            // directly, the participant through the extras bundle. An object of another type under
            // either key throws ClassCastException.
            tournament = (Tournament2) getIntent().getSerializableExtra("tournament");
            participant = (ParticipantDto) getIntent().getExtras().getSerializable(EXTRA_PARTICIPANT);

            if (participant != null && tournament != null) {
                nameField.setText(participant.getFirstName());
                surnameField.setText(participant.getLastName());
                codeField.setText(participant.toString());
                phoneField.setText(participant.getPhone());
                emailField.setText(participant.getEmail());
                addressField.setText(participant.getAddress());
                countryDropdown.setText(participant.getCountry());
                weightField.setText(participant.getWeight());
                heightField.setText(participant.getHeight());
                birthDateField.setText(DateHelper.formatDate(this, participant.getBirthDate()));
                pinField.setText(participant.getPin());
                nicknameField.setText(participant.getNickname());

                ViewUtils.loadPicture(participant.getPhotoUrl(), photoView, R.drawable.ic_avatar_placeholder_filled);

                // visibility flags
                if (tournament.isFirstNameHidden()) {
                    findViewById(R.id.nameLabel).setVisibility(View.GONE);
                }
                if (tournament.isLastNameHidden()) {
                    findViewById(R.id.surnameLabel).setVisibility(View.GONE);
                }
                if (!tournament.isPhoneVisible()) {
                    findViewById(R.id.phoneLabel).setVisibility(View.GONE);
                }
                if (!tournament.isHeightVisible()) {
                    findViewById(R.id.heightLabel).setVisibility(View.GONE);
                }
                // When weight is hidden, the height layout is constrained to barrier_fields at
                // both start and end, and the photo's bottom is tied to the top of tagsField. The
                // layout params are changed in place, so requestLayout is needed to apply them.
                if (!tournament.isWeightVisible()) {
                    // hide weight field label
                    findViewById(R.id.weightLabel).setVisibility(View.GONE);
                    // re-anchor height field to the barrier
                    View barrierFields = findViewById(R.id.barrier_fields);
                    TextInputLayout heightLayout = findViewById(R.id.heightLayout);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) heightLayout.getLayoutParams();
                    params.startToStart = barrierFields.getId();
                    params.endToEnd = barrierFields.getId();
                    heightLayout.requestLayout();
                    // anchor photo view to tags field
                    params = (ConstraintLayout.LayoutParams) photoView.getLayoutParams();
                    params.bottomToTop = findViewById(R.id.tagsField).getId();
                    photoView.requestLayout();
                }
            } else {
                // With either extra missing, the activity shows a toast, finishes and returns
                // before any listener is attached.
                Log.wtf(TAG, "participant id or tournament id is null!");
                Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        } else {
            // Unlike the branch above, this exit shows no toast.
            Log.e(TAG, "intent or extras is null");
            finish();
            return;
        }

        // Reached only when both extras loaded, so each handler can rely on participant and
        // tournament.
        registerButton.setOnClickListener(this::onRegisterClick);
        backButton.setOnClickListener(this::onBackClick);
        saveButton.setOnClickListener(this::onSaveClick);
        photoView.setOnClickListener(this::onPhotoClick);

        // set field change listeners
        FormUtils.addFieldResetWatcher(weightField);
        // Added after the fields were filled, so the initial setText calls do not trigger a
        // recheck; every later edit does. Weight and height also get
        // FormUtils.addFieldResetWatcher, but address does not.
        weightField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recheckSaveButtonVisibility();
            }
        });
        FormUtils.addFieldResetWatcher(heightField);
        heightField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recheckSaveButtonVisibility();
            }
        });
        addressField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recheckSaveButtonVisibility();
            }
        });

        // bind date range fields
        DialogUtils.bindDateRangeFields(this, birthDateField, null, FormUtils.parseDate(tournament.getStartDate()));

        // Starts from the DTO's registered state and sets the matching icon; from then on, the
        // clicks and failure callbacks change it.
        registered = participant.isRegistered();
        updateRegisterIcon();
    }

    /**
     * Toggles registration. When registered, it sends null for every field and false. Otherwise it
     * sends the current weight, height, address and photo with true. registered is flipped at
     * once, before the server answers, and onFailure and onEmpty flip it back.
     */
    private void onRegisterClick(View view) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Hiding the register button blocks a second tap while the request runs; each
            // presenter callback shows it again.
            showRegisterButton(false);
            showProgressBar(true);

            // Shared with onSaveClick, so only one presenter is ever built per activity.
            if (presenter == null) {
                presenter = new ParticipantInfoUpdatePresenter(this, apiRegister);
            }
            if (registered) {
                presenter.updateParticipantInfo(
                        CountryProvider.getToken(this),
                        participant.getId(),
                        participant.getTournamentId(),
                        null,
                        null,
                        null,
                        null,
                        false
                );
            } else {
                // A null field text becomes a null argument, not an empty string.
                String newWeight = weightField.getText() == null ? null : weightField.getText().toString(),
                        newHeight = heightField.getText() == null ? null : heightField.getText().toString(),
                        newAddress = addressField.getText() == null ? null : addressField.getText().toString();

                presenter.updateParticipantInfo(
                        CountryProvider.getToken(this),
                        participant.getId(),
                        participant.getTournamentId(),
                        newWeight,
                        newHeight,
                        newAddress,
                        photoBytes,
                        true
                );

                // Compared with the weight on the DTO: for example, DTO "70" and field "72" give
                // true, and onSuccess then copies the field values into the DTO.
                weightChanged = !participant.getWeight().equals(newWeight);
                photoChanged = photoBytes != null;
            }
            // Only register clicks set this, so undoPendingRegister leaves registered untouched
            // after a failed save.
            registerPending = true;
            registered = !registered;
            updateRegisterIcon();
        } else {
            FormUtils.showNoInternetToast(this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Unlike a register click, the register button stays visible and registerPending is
            // not set. The final argument is null here, where a register click passes true or
            // false.
            showProgressBar(true);

            String newWeight = weightField.getText() == null ? null : weightField.getText().toString();
            String newHeight = heightField.getText() == null ? null : heightField.getText().toString();
            String newAddress = addressField.getText() == null ? null : addressField.getText().toString();

            if (presenter == null) {
                presenter = new ParticipantInfoUpdatePresenter(this, apiRegister);
            }
            presenter.updateParticipantInfo(
                    CountryProvider.getToken(this),
                    participant.getId(),
                    participant.getTournamentId(),
                    newWeight,
                    newHeight,
                    newAddress,
                    photoBytes,
                    null
            );

            // Same bookkeeping as a register click, read by onSuccess to decide what to copy or
            // clear.
            weightChanged = !participant.getWeight().equals(newWeight);
            photoChanged = photoBytes != null;
        } else {
            FormUtils.showNoInternetToast(this);
        }
    }

    private void onPhotoClick(View view) {
        // Picking a photo goes through the camera permission check first.
        requestCameraPermission();
    }

    private void recheckSaveButtonVisibility() {
        Log.d(TAG, "recheckSaveButtonVisibility()");

        // The save button shows only while registered and something differs: a picked photo, a
        // weight unlike the DTO's, a non-blank height that differs when the tournament shows
        // height, or a non-empty address that differs. For example, registered with the address
        // changed from "A" to "B" shows it, while any change made while unregistered hides it. The
        // weight check has no empty-text condition, so clearing the weight counts as a change.
        boolean hasChanges = false;
        if (registered) {
            if (photoBytes != null || (weightField.getText() != null && !weightField.getText().toString().equals(participant.getWeight()))) {
                // check photo or weight
                hasChanges = true;
            } else if (tournament.isHeightVisible() && heightField != null && heightField.getText() != null && !heightField.getText().toString().equals(participant.getHeight()) && !heightField.getText().toString().trim().isEmpty()) {
                // check height
                hasChanges = true;
            } else if (addressField != null && addressField.getText() != null && !addressField.getText().toString().equals(participant.getAddress()) && !addressField.getText().toString().isEmpty()) {
                // check address
                hasChanges = true;
            }
        }

        showSaveButton(hasChanges);
    }

    private void updateRegisterIcon() {
        // Trash icon while registered, register icon otherwise, so the button shows the action a
        // tap would take.
        if (registerButton != null && weightField != null) {
            if (registered) {
                registerButton.setImageResource(R.drawable.ic_trash_fill);
            } else {
                registerButton.setImageResource(R.drawable.ic_register);
            }
        } else {
            Log.e(TAG, "view is null");
        }
    }

    private void requestCameraPermission() {
        // Check if the permission has been granted
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // Permission is already available
            ImagePicker.showImageSourceDialog(this);
        } else {
            // Permission is missing and must be requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                Toast.makeText(this, R.string.info_permission_camera_required, Toast.LENGTH_LONG).show();
            }
            // Request the permission. The result will be received in onRequestPermissionsResult().
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        }
    }

    /**
     * Besides the spinner, this disables the weight, height, address and photo inputs during a
     * request, so the values sent cannot change before onSuccess reads them back.
     */
    private void showProgressBar(boolean isVisible) {
        Log.d(TAG, "showProgressBar(" + isVisible + ")");
        if (progressBar != null) {
            progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (weightField != null) {
            weightField.setEnabled(!isVisible);
        }
        if (heightField != null) {
            heightField.setEnabled(!isVisible);
        }
        if (addressField != null) {
            addressField.setEnabled(!isVisible);
        }
        if (photoView != null) {
            photoView.setEnabled(!isVisible);
        }
    }

    /**
     * Null-guarded like the other show helpers, so a call before initViews finds the views only
     * logs.
     */
    private void showRegisterButton(boolean isVisible) {
        Log.d(TAG, "showRegisterButton(" + isVisible + ")");
        if (registerButton != null) {
            registerButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    private void showSaveButton(boolean isVisible) {
        Log.d(TAG, "showSaveButton(" + isVisible + ")");
        if (saveButton != null) {
            saveButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // photoBytes takes whatever ImagePicker returns for this result, and the save button is
        // then rechecked against it.
        photoBytes = ImagePicker.onActivityResult(photoView, requestCode, resultCode, data);

        recheckSaveButtonVisibility();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Request for camera permission.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted.
                ImagePicker.showImageSourceDialog(this);
            } else {
                // Permission request was denied.
                Toast.makeText(this, R.string.info_permission_camera_required, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onSuccess() {
        Log.d(TAG, "successful transmitted: new weight (" + weightChanged + "), new photo (" + photoChanged + ")");

        // reset UI state
        if (weightChanged) {
            String newWeight = weightField == null || weightField.getText() == null ? "" : weightField.getText().toString();
            String newHeight = heightField == null || heightField.getText() == null ? "" : heightField.getText().toString();
            String newAddress = addressField == null || addressField.getText() == null ? "" : addressField.getText().toString();

            // save modifications
            participant.setWeight(newWeight);
            participant.setHeight(newHeight);
            participant.setAddress(newAddress);

            weightChanged = false;
        }
        if (photoChanged) {
            photoBytes = null;

            photoChanged = false;
        }
        showProgressBar(false);
        registerPending = false;
        showRegisterButton(true);
        recheckSaveButtonVisibility();

        Toast.makeText(this,
                registered ? R.string.info_registered : R.string.info_unregistered,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * A register or unregister request that failed flips registered back to the state before it.
     */
    private void undoPendingRegister() {
        // Guarded so that only a pending register request flips registered back; a failed save
        // changes nothing here.
        if (registerPending) {
            registered = !registered;
            updateRegisterIcon();
            registerPending = false;
        }
    }

    @Override
    public void onFailure() {
        // reset UI state
        weightChanged = false;
        photoChanged = false;
        showProgressBar(false);
        undoPendingRegister();
        showRegisterButton(true);

        FormUtils.showServerUnreachableToast(this);
    }

    @Override
    public void onEmpty() {
        // reset UI state
        weightChanged = false;
        photoChanged = false;
        showProgressBar(false);
        undoPendingRegister();
        showRegisterButton(true);

        FormUtils.showServerReplyErrorToast(this);
    }
}
