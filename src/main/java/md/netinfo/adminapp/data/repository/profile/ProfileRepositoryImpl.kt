/*
 * Implements ProfileRepository with ProfileApi calls run synchronously through execute() inside
 * suspend functions, so each call blocks its thread until the reply arrives. Every request fetches
 * a fresh token from userToken. updateProfile turns HTTP status codes into SaveResult.
 * changePassword turns the server's message text, from either the success or the error body, into
 * ChangePasswordResult, and getProfile converts the first profile in the returned list.
 */
package md.netinfo.adminapp.data.repository.profile

import errors.ApiException
import api.RequestFailedException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import md.netinfo.adminapp.data.model.ApiResponse
import profile.ChangePasswordResult
import profile.Profile2
import profile.ProfileRepository
import profile.SaveResult

/**
 * Реализация [ProfileRepository].
 */
@Suppress("BlockingMethodInNonBlockingContext")
class ProfileRepositoryImpl(
    private val profileApi: ProfileApi,
    private val userToken: () -> String?
) : ProfileRepository {

  /**
   * Some fields are sent under API names: secondEmail as email2, occupation as duty and
   * nationality as citizenship, while changeInfo is always null.
   */
  override suspend fun updateProfile(profile: Profile2): SaveResult {
    val response = profileApi.updateProfile(
        token = userToken(),
        patronymic = profile.patronymic,
        language = profile.language,
        email = profile.email,
        email2 = profile.secondEmail,
        website = profile.website,
        passport = profile.passport,
        name = profile.name,
        duty = profile.occupation,
        phone = profile.phone,
        organization = profile.organization,
        picture = profile.photo,
        gender = profile.gender,
        surname = profile.surname,
        citizenship = profile.nationality,
        changeInfo = null,
        birthday = profile.birthday,
        club = profile.club,
        city = profile.city,
        country = profile.country
    ).execute()

    // Обработка кодов ответа.

    if (!response.isSuccessful && response.code() !in listOf(404, 400, 401)) {
      // Any response outside 2xx throws here, except 404, 400 and 401, which are mapped below.
      throw RequestFailedException()
    }

    // Only 2xx codes or 404, 400 and 401 reach this point, so a 2xx other than 200, such as 204,
    // yields UNKNOWN.
    return when (response.code()) {
      200 -> SaveResult.SUCCESS
      404 -> SaveResult.ERROR_USER_NOT_FOUND
      400 -> SaveResult.ERROR_USER_ID_MISSING
      401 -> SaveResult.ERROR_INSUFFICIENT_RIGHTS
      else -> SaveResult.UNKNOWN
    }
  }

  override suspend fun changePassword(
      userId: String,
      currentPassword: String,
      newPassword: String,
      confirmPassword: String
  ): ChangePasswordResult {
    val apiResponse = profileApi.changePassword(
        token = userToken(),
        id = userId,
        oldPassword = currentPassword,
        newPassword = newPassword,
        verifyNewPassword = confirmPassword
    ).execute()

    // В API тут используется хранение сообщения об ошибке в body,
    // поэтому парсим его и преобразуем в ChangePasswordResult.

    val message = when {
      // A successful reply without a body or message throws ApiException instead of returning
      // UNKNOWN.
      apiResponse.isSuccessful -> apiResponse.body()?.message ?: throw ApiException()
      else -> {
        // Relies on Retrofit supplying an error body for every non-2xx response.
        val errorBody = apiResponse.errorBody()!!.charStream()
        // Тип ответа с ошибкой для разбора через Gson.
        val jsonType = object : TypeToken<ApiResponse>() {}.type
        // An empty error body gives null and then ApiException, while malformed JSON makes Gson
        // throw.
        val error = Gson().fromJson<ApiResponse?>(errorBody, jsonType)
        error?.message ?: throw ApiException()
      }
    }
    // The text must match exactly, e.g. "Password updated" with a capital letter gives UNKNOWN.
    return when (message) {
      "OK" -> ChangePasswordResult.SUCCESS
      "password updated" -> ChangePasswordResult.SUCCESS
      "old password is incorrect" -> ChangePasswordResult.OLD_PASSWORD_IS_INCORRECT
      "new passwords aren't similar" -> ChangePasswordResult.NEW_PASSWORDS_IS_NOT_SIMILAR
      "id hasn`t been supplied" -> ChangePasswordResult.NO_USER_ID
      else -> ChangePasswordResult.UNKNOWN
    }
  }

  override suspend fun getProfile(userId: String): Profile2 {
    val response = profileApi.getProfile(
        token = userToken(),
        id = userId
    ).execute()
    // A failed request, a null body and an empty list all end in ApiException, and any profiles
    // after index 0 are ignored.
    return response.body()?.getOrNull(0)?.toProfile() ?: throw ApiException()
  }
}
