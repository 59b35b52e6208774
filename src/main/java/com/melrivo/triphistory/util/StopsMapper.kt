/*
 * Converts lists of stop DTOs and sub-icon DTOs into domain models. Each element goes through a
 * per-item mapper in input order, so the output has the same order and length as the input, and an
 * empty input gives an empty list.
 */
@file:JvmName("StopsMapper")

package com.melrivo.triphistory.util

import com.melrivo.triphistory.mapper.StopsDataMapper
import com.melrivo.triphistory.mapper.SubIconsMapper
import com.melrivo.vtcservice.core.mapper.LocationMapper
import com.melrivo.vtcservice.core.mapper.StopMapper
import com.melrivo.vtcservice.core.model.domain.StopsData
import com.melrivo.vtcservice.core.model.domain.SubIcons
import com.melrivo.vtcservice.core.model.StopsData2
import com.melrivo.vtcservice.core.model.SubIcon

fun toStopsData(stopsDataDTO: List<StopsData2>): List<StopsData> {
    val tripHistoryData = mutableListOf<StopsData>()
    val locationMapper = LocationMapper()
    // One mapper chain is built per call and shared by every element of that list.
    val stopMapper = StopMapper(locationMapper)
    val mapper = StopsDataMapper(stopMapper)
    stopsDataDTO.forEach { dto ->
        tripHistoryData.add(mapper.toStopsData(dto))
    }
    return tripHistoryData
}


fun toSubIcons(subIconsDTO: List<SubIcon>): List<SubIcons> {
    val subIconsData = mutableListOf<SubIcons>()
    subIconsDTO.forEach { dto ->
        subIconsData.add(SubIconsMapper().toSubIcons(dto))
    }
    return subIconsData
}
