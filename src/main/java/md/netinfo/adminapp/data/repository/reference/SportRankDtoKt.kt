/*
 * Maps nullable SportRankDto fields onto SportRank: a missing or unparsable id or order becomes 0,
 * a missing name becomes an empty string, and the list version drops null entries.
 */
package md.netinfo.adminapp.data.repository.reference

import references.SportRank

fun SportRankDto.toSportRank() = SportRank(
    id		      = this.id?.toIntOrNull() ?: 0,
    name 		  = this.name ?: "",
    shortName 	  = this.shortName ?: "",
    orderNumber   = this.order?.toIntOrNull() ?: 0
)
fun List<SportRankDto?>.toSportRanks() = this.mapNotNull { it?.toSportRank() }
