/*
 * Holds the state of the change-password dialog: its visibility, the three password fields,
 * whether Update is enabled, a busy flag and a one-shot message id. openDialog resets the fields
 * and the message. Every field setter, and both the start and the end of a request, recompute the
 * enabled flag. changePassword sends the four values on IO and maps either the result or the
 * exception to one message.
 */
package md.netinfo.adminapp.view.activities.profile.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import md.netinfo.adminapp.R
import profile.ChangePasswordResult
import usecase.PasswordRepository

/** State of the change-password dialog: the three fields, the update call and its outcome. */
@HiltViewModel
class ChangePasswordDialogViewModel @Inject constructor(
    private val passwordRepository: PasswordRepository
) : ViewModel() {

    private val _showDialog = MutableLiveData(false)
    val showDialog: LiveData<Boolean> = _showDialog

    private val _updateEnabled = MutableLiveData(false)
    val updateEnabled: LiveData<Boolean> = _updateEnabled

    private val _isRefreshing = MutableLiveData(false)
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    private val _toastMessage = MutableLiveData<Int?>(null)
    val toastMessage: LiveData<Int?> = _toastMessage

    private val _oldPassword = MutableLiveData("")
    val oldPassword: LiveData<String> = _oldPassword

    private val _newPassword = MutableLiveData("")
    val newPassword: LiveData<String> = _newPassword

    private val _repeatPassword = MutableLiveData("")
    val repeatPassword: LiveData<String> = _repeatPassword

    /**
     * Set by openDialog; a null id is sent as empty text.
     */
    private var userId: String? = null

    /** Opens the dialog, empty, for the given user. */
    fun openDialog(userId: String?) {
        this.userId = userId
        _oldPassword.value = ""
        _newPassword.value = ""
        _repeatPassword.value = ""
        // The previous message is cleared so that it is not shown again when the dialog reopens.
        _toastMessage.value = null
        // Runs after the fields are cleared, so Update starts out disabled.
        updateButton()
        _showDialog.value = true
    }

    fun dismissDialog() {
        _showDialog.value = false
    }

    fun setOldPassword(value: String) {
        _oldPassword.value = value
        updateButton()
    }

    fun setNewPassword(value: String) {
        _newPassword.value = value
        updateButton()
    }

    fun setRepeatPassword(value: String) {
        _repeatPassword.value = value
        updateButton()
    }

    /** Update is possible once all three fields are filled and no request runs. */
    private fun updateButton() {
        // Example: with all three fields filled but a request running, this gives false; when the
        // request ends it runs again and gives true.
        _updateEnabled.value = _isRefreshing.value != true
                && !_oldPassword.value.isNullOrEmpty()
                && !_newPassword.value.isNullOrEmpty()
                && !_repeatPassword.value.isNullOrEmpty()
    }

    /** Sends the change; every outcome shows a message, and the dialog stays open for it. */
    fun changePassword() {
        // The busy flag is set before updateButton runs, so Update shows as disabled for the whole
        // request.
        _isRefreshing.value = true
        updateButton()
        viewModelScope.launch {
            val message = try {
                val result = withContext(Dispatchers.IO) {
                    // The repeated password is sent as well; whether the two new passwords match
                    // is judged from the result, not here.
                    passwordRepository.changePassword(
                        userId.orEmpty(),
                        _oldPassword.value.orEmpty(),
                        _newPassword.value.orEmpty(),
                        _repeatPassword.value.orEmpty()
                    )
                }
                // The when covers each listed result and maps it to its own message.
                when (result) {
                    ChangePasswordResult.SUCCESS -> R.string.password_changed
                    ChangePasswordResult.OLD_PASSWORD_IS_INCORRECT -> R.string.error_old_password_incorrect
                    ChangePasswordResult.NEW_PASSWORDS_IS_NOT_SIMILAR -> R.string.error_passwords_not_similar
                    ChangePasswordResult.NO_USER_ID -> R.string.error_user_not_found
                    ChangePasswordResult.UNKNOWN -> R.string.error_password_change
                }
            } catch (e: IOException) {
                R.string.no_internet
            } catch (e: Exception) {
                R.string.error_password_change
            }
            // The busy flag is cleared before updateButton runs, so Update comes back enabled. The
            // fields are kept, so one can be corrected and the request sent again.
            _isRefreshing.value = false
            updateButton()
            _toastMessage.value = message
        }
    }
}
