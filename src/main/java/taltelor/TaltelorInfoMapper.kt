/*
 * Turns a TaltelorInfoDto into a TatamiInfo, turning each null string into "" and always setting
 * withLeave to true.
 */
package taltelor

import domain.TatamiInfo

fun TaltelorInfoDto.toInfo(): TatamiInfo {
    return TatamiInfo(
        participantId = participantId ?: "",
        participantName = participantName ?: "",
        coachName = coachName ?: "",
        city = city ?: "",
        forDate = forDate ?: "",
        time = time ?: "",
        registrarName = registrarName ?: "",
        registrarCity = registrarCity ?: "",
        secInTaltelorList = secInTaltelorList ?: "",
        status = status ?: "",
        withLeave = true
    )
}

/**
 * A null list gives an empty list, and null entries are dropped, so the result can be shorter than
 * the input.
 */
fun List<TaltelorInfoDto?>?.toInfoList(): List<TatamiInfo> {
    return this?.filterNotNull()?.map { it.toInfo() } ?: emptyList()
}
