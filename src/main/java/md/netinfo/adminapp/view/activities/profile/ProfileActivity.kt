/*
 * Shows one user's profile in a form of twelve text fields plus country and gender views, with a
 * Compose screen added into the form's container. The user id comes from the intent or, failing
 * that, from CountryProvider, and the profile is fetched once at the end of onCreate. Text edits
 * go into ProfileViewModel through one setter per field. The view model drives the form back
 * through its profile, edit-mode, progress, message and field-error LiveData. The save button
 * enters edit mode on the first press and saves on the next, and photo picking runs through
 * ImagePicker's activity and permission results.
 */
package md.netinfo.adminapp.view.activities.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.doAfterTextChanged
import app.ui.binding.ProfileFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import dto.CountryProvider
import md.netinfo.adminapp.R
import md.netinfo.adminapp.utils.IntentKeys
import md.netinfo.adminapp.utils.MenuHelper
import md.netinfo.adminapp.utils.ViewUtils
import md.netinfo.adminapp.utils.dialogs.ImagePicker
import md.netinfo.adminapp.utils.view.KSNKNavigationView
import md.netinfo.adminapp.view.activities.profile.password.ChangePasswordDialogViewModel
import profile.Profile2
import theme.ksnkTheme
import java.util.EnumSet

/**
 * A user's profile (the logged-in user's, or the one under "user_id"): view, edit, save with a new
 * photo, and the change-password dialog from the options menu.
 */
@AndroidEntryPoint
class ProfileActivity : BaseProfileActivity() {

    private val viewModel: ProfileViewModel by viewModels()

    /** The password dialog's state; ProfileScreenContent hands it to the dialog. */
    val passwordViewModel: ChangePasswordDialogViewModel by viewModels()

    private lateinit var binding: ProfileFormBinding
    /**
     * This is null only if neither the intent nor CountryProvider gives an id, and in that case no
     * profile is fetched.
     */
    private var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate()")
        super.onCreate(savedInstanceState)
        binding = ProfileFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigation(
            binding.drawerLayout,
            findViewById<KSNKNavigationView>(R.id.nav_view),
            null,
            EnumSet.of(MenuHelper.MenuOption.NONE)
        )

        // An id passed in the intent wins over the stored one.
        userId = intent.getStringExtra(IntentKeys.USER_ID) ?: CountryProvider.getUserId(this)

        // Fields are prepared and observed before the fetch at the end, so the first profile
        // already finds hints, listeners and observers in place.
        setupFields()
        observeViewModel()

        // The Compose part is added inside the form's container and receives this activity as its
        // host.
        binding.container.addView(ComposeView(this).apply {
            setContent {
                ksnkTheme(true) {
                    ProfileScreenContent(this@ProfileActivity).ProfileScreen()
                }
            }
        })

        // Outside edit mode the press only switches edit mode on; edit mode is switched off again
        // by the toast observer once the success message arrives.
        binding.saveButton.setOnClickListener {
            if (viewModel.isEditMode.value == true) {
                viewModel.saveProfile()
            } else {
                viewModel.setEditMode(true)
            }
        }
        // The avatar opens the image source dialog only in edit mode; the picked image comes back
        // through onActivityResult.
        binding.avatarView.setOnClickListener {
            if (viewModel.isEditMode.value == true) {
                ImagePicker.showImageSourceDialog(this)
            }
        }

        userId?.let { viewModel.fetchProfile(it) }
    }

    /** The text fields in use, in the order of the form, each with its layout and hint. */
    private fun fields(): List<Triple<TextInputLayout, TextInputEditText, Int>> = with(binding) {
        // The order must match the value list in showProfile, because the two are zipped by
        // position; inputs 13 to 18 are not in this list and are hidden in setupFields.
        listOf(
            Triple(inputLayout1, editField1, R.string.hint_first_name),
            Triple(inputLayout2, editField2, R.string.hint_last_name),
            Triple(inputLayout3, editField3, R.string.hint_email),
            Triple(inputLayout4, editField4, R.string.hint_phone),
            Triple(inputLayout5, editField5, R.string.hint_club),
            Triple(inputLayout6, editField6, R.string.hint_city),
            Triple(inputLayout7, editField7, R.string.hint_birthday),
            Triple(inputLayout8, editField8, R.string.hint_coach_first_name),
            Triple(inputLayout9, editField9, R.string.hint_coach_last_name),
            Triple(inputLayout10, editField10, R.string.hint_address),
            Triple(inputLayout11, editField11, R.string.hint_street),
            Triple(inputLayout12, editField12, R.string.hint_birthplace)
        )
    }

    private fun setupFields() {
        fields().forEach { (layout, _, hint) -> layout.hint = getString(hint) }
        with(binding) {
            // The layout holds more inputs and views than this screen uses, and these are hidden.
            listOf(inputLayout13, inputLayout14, inputLayout15, inputLayout16, inputLayout17, inputLayout18)
                .forEach { it.visibility = View.GONE }
            kyudanView.visibility = View.GONE
            regionView.visibility = View.GONE
            sportRanksView.visibility = View.GONE

            // Every change calls the setter with the whole text of the field, not just the changed
            // part.
            editField1.doAfterTextChanged { viewModel.setFirstName(it.toString()) }
            editField2.doAfterTextChanged { viewModel.setLastName(it.toString()) }
            editField3.doAfterTextChanged { viewModel.setEmail(it.toString()) }
            editField4.doAfterTextChanged { viewModel.setPhone(it.toString()) }
            editField5.doAfterTextChanged { viewModel.setClub(it.toString()) }
            editField6.doAfterTextChanged { viewModel.setCity(it.toString()) }
            editField7.doAfterTextChanged { viewModel.setBirthday(it.toString()) }
            editField8.doAfterTextChanged { viewModel.setCoachFirstName(it.toString()) }
            editField9.doAfterTextChanged { viewModel.setCoachLastName(it.toString()) }
            editField10.doAfterTextChanged { viewModel.setAddress(it.toString()) }
            editField11.doAfterTextChanged { viewModel.setStreet(it.toString()) }
            editField12.doAfterTextChanged { viewModel.setBirthplace(it.toString()) }
        }
    }

    private fun observeViewModel() {
        // A null profile, as before the fetch returns, leaves the form unchanged.
        viewModel.profile.observe(this) { profile -> profile?.let { showProfile(it) } }
        viewModel.isShowProgress.observe(this) {
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Null counts as not editing, so the fields stay disabled until edit mode is set.
        viewModel.isEditMode.observe(this) { setFieldsEnabled(it == true) }
        viewModel.toastMessage.observe(this) { message ->
            message?.let {
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                // A finished save is recognised only by its success message id; any other message
                // keeps edit mode on.
                if (it == R.string.success_data_save) viewModel.setEditMode(false)
            }
        }
        with(binding) {
            // Only these seven fields have error LiveData; email, phone, address, street and
            // birthplace never show a field error.
            showError(viewModel.errorFirstName, inputLayout1)
            showError(viewModel.errorLastName, inputLayout2)
            showError(viewModel.errorClub, inputLayout5)
            showError(viewModel.errorCity, inputLayout6)
            showError(viewModel.errorBirthday, inputLayout7)
            showError(viewModel.errorCoachFirstName, inputLayout8)
            showError(viewModel.errorCoachLastName, inputLayout9)
        }
        // Country errors are shown as a toast instead of on a field.
        viewModel.errorCountry.observe(this) { error ->
            error?.let { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        }
    }

    private fun showError(error: androidx.lifecycle.LiveData<Int?>, layout: TextInputLayout) {
        // A null id clears the error shown on the layout.
        error.observe(this) { layout.error = it?.let { id -> getString(id) } }
    }

    /** Fills the form; the setters ignore these writes, and only changed fields are rewritten. */
    private fun showProfile(profile: Profile2) {
        viewModel.allowUpdating = false
        val values = listOf(
            profile.name, profile.surname, profile.email, profile.phone, profile.club, profile.city,
            profile.birthday, profile.coachFirstName, profile.coachLastName, profile.address,
            profile.street, profile.birthplace
        )
        // Example: if the email field already shows the same text, setText is skipped, so its
        // cursor stays and its change listener is not called again.
        fields().zip(values).forEach { (field, value) ->
            if (field.second.text?.toString() != value) field.second.setText(value)
        }
        binding.countryView.setCountry(profile.country, profile.country)
        binding.genderView.setGender(profile.gender)
        // A photo that was picked but not yet saved stays shown instead of the stored one.
        if (viewModel.profilePhoto == null) {
            ViewUtils.loadPicture(profile.photo, binding.avatarView, R.drawable.ic_person_default)
        }
        // Updating is turned back on only after every field, the country and the gender have been
        // set.
        viewModel.allowUpdating = true
    }

    private fun setFieldsEnabled(enabled: Boolean) {
        fields().forEach { (_, field, _) -> field.isEnabled = enabled }
        binding.genderView.isEnabled = enabled
        binding.countryView.isEnabled = enabled
        // The button's icon follows the mode: save while editing, edit otherwise.
        binding.saveButton.setImageResource(if (enabled) R.drawable.ic_save else R.drawable.ic_edit)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The items from super come first, and the password item is added after them.
        val result = super.onCreateOptionsMenu(menu)
        menu.add(Menu.NONE, R.id.action_change_password, Menu.NONE, R.string.change_password)
        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_change_password) {
            // The dialog works on the same id as the profile, which may be null.
            passwordViewModel.openDialog(userId)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-null result from ImagePicker is the new photo handed to the view model; a null
        // result changes nothing.
        ImagePicker.onActivityResult(binding.avatarView, requestCode, resultCode, data)?.let {
            viewModel.updatePhoto(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission results are passed on so that ImagePicker can continue the image pick it
        // started.
        ImagePicker.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    companion object {
        private const val TAG = "ProfileActivity"
    }
}
