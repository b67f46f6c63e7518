package md.netinfo.adminapp.data.repository.location

/** One region of get_regions, read by RegionDtoKt. */
data class RegionDto(
    val name: String? = null,
    val code: String? = null,
    val shortName: String? = null
)
