package usecase

import profile.ProfileRepository

/** The password use case the password view model is given, over the profile repository. */
class PasswordRepository(private val repository: ProfileRepository)
