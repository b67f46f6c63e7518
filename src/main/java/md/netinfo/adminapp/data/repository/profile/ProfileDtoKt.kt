/*
 * Maps a ProfileDto from the API into a Profile2, replacing each null string it copies with an
 * empty one.
 */
package md.netinfo.adminapp.data.repository.profile

import profile.Profile2

/**
 * Преобразовать [ProfileDto] в [Profile2].
 */
fun ProfileDto.toProfile(): Profile2 {
  // For example a null phone arrives in Profile2 as "" rather than null.
  return Profile2(
      id = id.orEmpty(),
      name = name.orEmpty(),
      surname = surname.orEmpty(),
      patronymic = patronymic.orEmpty(),
      phone = phone.orEmpty(),
      email = email.orEmpty(),
      country = country.orEmpty(),
      city = city.orEmpty(),
      birthday = birthday.orEmpty(),
      gender = gender.orEmpty(),
      passport = passport.orEmpty(),
      nationality = nationality.orEmpty(),
      address = address.orEmpty(),
      postalCode = postalCode.orEmpty(),
      occupation = occupation.orEmpty(),
      notes = notes.orEmpty(),
      photo = photo.orEmpty(),
      status = status.orEmpty(),
      language = language.orEmpty(),
      club = club.orEmpty(),
      coachFirstName = coachFirstName.orEmpty(),
      coachLastName = coachLastName.orEmpty()
  )
}
