/*
 * Maps TaltelorDto records into Tatami models, one per non-null entry.
 */
package dto.mapper

import model.Tatami

/**
 * TaltelorDto 扩展函数 - 转换为Tatami模型对象
 */
fun TaltelorDto.toTaltelor(): Tatami {
    // Missing strings become empty; availableFlag is true only when it equals "1", so null or any
    // other text gives false.
    return Tatami(
        id = id ?: "",
        name = name ?: "",
        area = area ?: "",
        floor = floor ?: "",
        capacity = capacity ?: "",
        note = note ?: "",
        availableFlag = "1" == availableFlag,
        colorCode = colorCode ?: "",
        translationLink = translationLink ?: ""
    )
}

/**
 * TaltelorDto列表扩展函数 - 转换为Tatami模型对象列表
 */
fun List<TaltelorDto?>.toTaltelorList(): List<Tatami> {
    return filterNotNull().map { it.toTaltelor() }
}
