/*
 * Lets a user find a participant of one tournament and open that participant's profile. onCreate
 * reads the tournament from the intent and binds views, and every onResume asks a new
 * RegistrationPresenter to load participants. The presenter reports back through onSuccess,
 * onError or onUnsuccessful. Loaded participants feed an autocomplete adapter. Choosing an entry,
 * or scanning a QR code whose pin matches a loaded participant, opens ParticipantProfileActivity.
 * Bottom navigation switches the search mode, and TYPE_PHONE hides the text field and goes through
 * the camera permission to the QR scanner.
 */
package md.netinfo.adminapp.view.activities.registration;

import dto.CountryProvider;

import tournament.Tournament2;

import network.api.RecorderApi;

import recorder.ParticipantDto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import javax.inject.Inject;

import kotlin.Unit;

import md.netinfo.adminapp.data.presenter.registration.RegistrationPresenter;
import md.netinfo.adminapp.utils.FormUtils;
import md.netinfo.adminapp.utils.MenuHelper;
import md.netinfo.adminapp.utils.NetworkUtils;
import md.netinfo.adminapp.utils.view.KSNKNavigationView;

@AndroidEntryPoint
public class FindParticipantActivity extends FindParticipantInjectingActivity implements RegistrationPresenter.Listener {

    /**
     * Set in the static block to the simple class name and used by every log call here.
     */
    private static final String TAG;

    // Search modes handled by setSearchMode()
    static final int TYPE_CODE = 0;

    static final int TYPE_NAME = 2;

    static final int TYPE_PHONE = 1;

    private static final int TYPE_DEFAULT = 0;

    private AutoCompleteTextView searchInput;

    private ImageButton scanButton;

    private ParticipantsAdapter adapter;

    private DrawerLayout drawerLayout;

    private KSNKNavigationView navigationView;

    private TextInputLayout searchLayout;

    private ProgressBar progressBar;

    private Tournament2 tournament;

    private AppCompatTextView messageView;

    private List<ParticipantDto> participants;

    /**
     * Current mode, one of the TYPE_ constants; it is passed to each new adapter, and the
     * constructor starts it at TYPE_NAME.
     */
    private int searchType;

    /**
     * Handed to every RegistrationPresenter that loadParticipants creates.
     */
    @Inject
    RecorderApi apiRegister;

    static {
        TAG = FindParticipantActivity.class.getSimpleName();
    }

    public FindParticipantActivity() {
        super();
        searchType = TYPE_NAME;
    }

    private void loadParticipants() {
        // Progress shows at once and is hidden again by whichever of onSuccess, onError or
        // onUnsuccessful the presenter calls.
        showProgress(true);
        // A fresh presenter is made for each load, with this activity as listener and the
        // tournament id as scope.
        RegistrationPresenter presenter = new RegistrationPresenter(this, apiRegister, tournament.getId());
        presenter.loadCategories(CountryProvider.getToken(FindParticipantActivity.this));
    }

    /**
     * Linear search for the first participant with an equal pin. It returns null for a null or
     * empty pin, before any list is loaded, or when nothing matches. Example: with pins "17" and
     * "42" loaded, "42" returns the second entry and "99" returns null.
     */
    private ParticipantDto findParticipantByPin(String pin) {
        ParticipantDto participant = null;
        if (pin != null && !pin.isEmpty() && participants != null) {
            Iterator<ParticipantDto> iterator = participants.iterator();
            while (iterator.hasNext()) {
                ParticipantDto candidate = iterator.next();
                if (pin.equals(candidate.getPin())) {
                    participant = candidate;
                    break;
                }
            }
        }
        return participant;
    }

    private void openParticipantProfile(ParticipantDto participant) {
        // A null participant is only logged; nothing is opened.
        if (participant == null) {
            Log.e(TAG, "participant is null!");
        } else {
            Intent intent = new Intent(this, ParticipantProfileActivity.class);
            intent.putExtra("EXTRA_PARTICIPANT", participant);
            intent.putExtra("tournament", tournament);
            startActivity(intent);
            // The query is cleared after launching, so the field is empty when the user comes
            // back.
            searchInput.setText("");
        }
    }

    private void showParticipants(List<ParticipantDto> list) {
        if (list == null) {
            Log.e(TAG, "participants list is null: nothing to do");
        } else {
            // Kept for findParticipantByPin, which searches this list after a QR scan.
            participants = list;
            // Each load replaces the adapter, which gets the current searchType, whether the
            // tournament is unlocked, and onParticipantSelected as its selection callback.
            adapter = new ParticipantsAdapter(FindParticipantActivity.this, list, !tournament.isLocked(), searchType, FindParticipantActivity.this::onParticipantSelected);
            searchInput.setAdapter(adapter);
        }
    }

    private void setSearchMode(int mode) {
        // The adapter learns the mode before the switch, and any message is hidden whatever the
        // mode.
        if (adapter != null) {
            adapter.setSearchType(mode);
        }
        messageView.setVisibility(View.GONE);
        switch (mode) {
            case TYPE_CODE:
                searchType = TYPE_CODE;
                searchLayout.setVisibility(View.VISIBLE);
                searchLayout.setHint(getString(2131886736));
                // TYPE_CODE shows the field with a number-only keyboard; TYPE_NAME below uses a
                // plain text keyboard.
                searchInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                return;

            case TYPE_PHONE:
                searchType = TYPE_PHONE;
                // No text field in this mode; the camera permission check leads to the QR scanner.
                searchLayout.setVisibility(View.GONE);
                requestCameraPermission();
                return;

            case TYPE_NAME:
                searchType = TYPE_NAME;
                searchLayout.setVisibility(View.VISIBLE);
                searchLayout.setHint(getString(2131886370));
                searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
                return;

            default:
                // An unknown mode is only logged, and searchType keeps its old value.
                Log.wtf(TAG, "initAdapter() with wrong type");
        }
    }

    private void bindViews() {
        // The ids refer to views of the layout set in onCreate, so bindViews must run after
        // setContentView.
        drawerLayout = (DrawerLayout) this.findViewById(2131296515);
        navigationView = (KSNKNavigationView) this.findViewById(2131296848);
        searchInput = (AutoCompleteTextView) this.findViewById(2131296528);
        searchLayout = (TextInputLayout) this.findViewById(2131296719);
        progressBar = (ProgressBar) this.findViewById(2131296938);
        scanButton = (ImageButton) this.findViewById(2131296675);
        messageView = (AppCompatTextView) this.findViewById(2131297133);
        BottomNavigationView bottomNavigation = (BottomNavigationView) this.findViewById(2131296370);
        // Listeners: a bottom item switches mode, the floating button enters scan mode, the image
        // button reloads participants, an adapter entry opens its profile, and tapping the message
        // opens app settings.
        bottomNavigation.setOnItemSelectedListener(this::onMenuItemSelected);
        FloatingActionButton fab = (FloatingActionButton) this.findViewById(2131296597);
        fab.setOnClickListener(this::onScanClicked);
        scanButton.setOnClickListener(this::onSearchClicked);
        searchInput.setOnItemClickListener(this::onItemClicked);
        messageView.setOnClickListener(this::openAppSettings);
        FormUtils.addErrorResetWatcher(searchInput);
    }

    private Unit onParticipantSelected(ParticipantDto participant) {
        openParticipantProfile(participant);
        // Returns Unit because the adapter takes this callback as a Kotlin function.
        return Unit.INSTANCE;
    }

    private boolean onMenuItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == 2131297001) {
            setSearchMode(TYPE_CODE);
        } else if (itemId == 2131297003) {
            Log.wtf(TAG, "there is no such menu item!");
            setSearchMode(TYPE_PHONE);
        } else if (itemId == 2131296999) {
            setSearchMode(TYPE_NAME);
        }
        return false;
    }

    private void onScanClicked(View view) {
        setSearchMode(TYPE_PHONE);
    }

    private void onSearchClicked(View view) {
        loadParticipants();
    }

    private void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        ParticipantDto participant = (ParticipantDto) parent.getItemAtPosition(position);
        openParticipantProfile(participant);
    }

    private void openAppSettings(View view) {
        // Opens the system details page for this app, addressed by a "package:" URI with this
        // package name, where a denied permission can be granted.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", this.getPackageName(), (String) null);
        intent.setData(uri);
        startActivity(intent);
    }

    private void requestCameraPermission() {
        // With the camera permission already granted the scanner starts at once; otherwise the
        // answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(FindParticipantActivity.this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startQrScanner();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                // The same string resource is shown here, when Android advises explaining the
                // request, and again on denial.
                Toast.makeText(this, 2131886739, Toast.LENGTH_LONG).show();
            }
            // The request code is TYPE_CODE, value 0, which onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, TYPE_CODE);
        }
    }

    private void showProgress(boolean show) {
        Log.d(TAG, "showProgress(" + show + ")");
        // Each view is null-checked, so the method does nothing to views that bindViews has not
        // set.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (scanButton != null) {
            scanButton.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        // Showing progress hides any old message, while hiding it leaves the message alone, so the
        // empty-list message set in onSuccess survives the showProgress(false) that follows.
        if (messageView != null && show) {
            messageView.setVisibility(View.GONE);
        }
        if (searchInput != null) {
            // The input is disabled during a load and takes focus again once the load ends.
            searchInput.setEnabled(!show);
            if (!show) {
                searchInput.requestFocus();
            }
        }
    }

    private void startQrScanner() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        // Scans QR codes only, with an empty prompt, no beep and a locked orientation; the result
        // comes back through onActivityResult.
        integrator.setDesiredBarcodeFormats("QR_CODE");
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.setOrientationLocked(true);
        integrator.initiateScan();
    }

    @Override
    public void onError() {
        FormUtils.showServerUnreachableToast(this);
        showProgress(false);
    }

    @Override
    public void onUnsuccessful() {
        FormUtils.showServerReplyErrorToast(this);
        showProgress(false);
    }

    @Override
    public void onSuccess(List<ParticipantDto> list) {
        messageView.setVisibility(View.GONE);
        // A null or empty reply keeps the earlier participants and adapter and shows a message
        // instead.
        if (list != null && !list.isEmpty()) {
            showParticipants(list);
        } else {
            Log.w(TAG, "participants array is null or empty");
            messageView.setText(2131886717);
            messageView.setVisibility(View.VISIBLE);
        }
        showProgress(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d(TAG, "onActivityResult()");
        // parseActivityResult returns null for request codes that are not the scanner's; those go
        // to the superclass.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents means the scan was cancelled; the same string resource as for an
            // unmatched pin is shown.
            if (result.getContents() == null) {
                Toast.makeText(this, 2131886909, Toast.LENGTH_LONG).show();
            } else {
                // The scanned text is reduced to a pin by FormUtils.extractPin and matched only
                // against the last loaded list, so a scan made before any successful load finds no
                // one.
                String pin = FormUtils.extractPin(result.getContents());
                Log.d(TAG, "pin: " + pin);
                ParticipantDto participant = findParticipantByPin(pin);
                if (participant != null) {
                    openParticipantProfile(participant);
                } else {
                    Toast.makeText(this, 2131886909, Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(2131492914);
        bindViews();
        setupNavigation(drawerLayout, navigationView, null, EnumSet.noneOf(MenuHelper.MenuOption.class));
        Intent intent = getIntent();
        // The tournament is read only when the intent carries extras.
        if (intent != null && intent.getExtras() != null) {
            tournament = (Tournament2) intent.getSerializableExtra("tournament");
        }
        if (tournament == null) {
            Log.d(TAG, "there is no tournament specified!");
            // Calling finish() inside onCreate keeps the activity from reaching onResume, so
            // loadParticipants never sees a null tournament.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request made with code TYPE_CODE is handled; grantResults holds one
        // entry per requested permission.
        if (requestCode == TYPE_CODE) {
            // One permission was requested, so exactly one result is expected.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQrScanner();
            } else {
                Toast.makeText(this, 2131886739, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from a profile screen; without a network
        // only a toast is shown and the old list stays.
        if (NetworkUtils.isNetworkAvailable(FindParticipantActivity.this)) {
            loadParticipants();
        } else {
            FormUtils.showNoInternetToast(FindParticipantActivity.this);
        }
    }
}
