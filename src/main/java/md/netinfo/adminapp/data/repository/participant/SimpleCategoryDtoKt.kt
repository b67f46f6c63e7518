package md.netinfo.adminapp.data.repository.participant

import com.google.gson.GsonBuilder
import domain.Category

/**
 * Преобразовать List<[Category]> в List<[SimpleCategoryDto]>.
 */
fun List<Category>?.toCategories(): List<SimpleCategoryDto>? {
  // A null list returns null, not an empty list. toJson turns that null into an empty JSON array.
  return this?.map { it.toCategory() }
}

/**
 * Преобразовать [Category] в [SimpleCategoryDto].
 */
fun Category.toCategory(): SimpleCategoryDto {
  return SimpleCategoryDto(
      id = this.id,
      name = this.name
  )
}

/**
 * Преобразовать List<[Category]> в json строку.
 */
fun List<Category>?.toJson() =
    GsonBuilder().create().toJson(this.toCategories() ?: emptyList<SimpleCategoryDto>())
