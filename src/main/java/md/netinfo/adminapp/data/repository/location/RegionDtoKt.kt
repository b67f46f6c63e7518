package md.netinfo.adminapp.data.repository.location

import country.Region

/**
 * Преобразовать список [RegionDto] в список [Region], пропуская null-элементы
 */
fun List<RegionDto?>.toRegions(): List<Region> {
  return filterNotNull().map(RegionDto::toRegion)
}

/**
 * Преобразовать [RegionDto] в [Region]
 */
fun RegionDto.toRegion(): Region {
  // A missing name, code or short name becomes an empty string, never null.
  return Region(
      name = this.name.orEmpty(),
      code = this.code.orEmpty(),
      shortName = this.shortName.orEmpty()
  )
}
