/*
 * Converts lists of DTOs into mutable lists of domain models, with one helper per model type. Each
 * helper hands element mapping to its mapper and creates a new mapper instance for every element.
 * Order and duplicates are kept, and an empty input yields an empty list.
 */
package com.melrivo.triphistory.util

import com.melrivo.core.model.StopsData
import com.melrivo.core.model.StopsDataDTO
import com.melrivo.core.model.SubIcons
import com.melrivo.core.model.SubIconsDTO
import com.melrivo.core.model.Tax
import com.melrivo.core.model.TaxDTO
import com.melrivo.core.model.Trips
import com.melrivo.core.model.TripsDTO
import com.melrivo.triphistory.mapper.StopsDataMapper
import com.melrivo.triphistory.mapper.SubIconsMapper
import com.melrivo.triphistory.mapper.TaxMapper
import com.melrivo.triphistory.mapper.TripsMapper

fun getSubIcons(subIconsDTO: List<SubIconsDTO>) =
    mutableListOf<SubIcons>().apply {
        subIconsDTO.forEach {
            add(SubIconsMapper().mapToDomain(it))
        }
    }

fun getTaxes(taxesDTO: List<TaxDTO>) =
    mutableListOf<Tax>().apply {
        taxesDTO.forEach {
            add(TaxMapper().mapToDomain(it))
        }
    }

fun getStopsData(stopsDataDTO: List<StopsDataDTO>) =
    mutableListOf<StopsData>().apply {
        stopsDataDTO.forEach {
            add(StopsDataMapper().mapToDomain(it))
        }
    }

/**
 * The helpers return MutableList, so callers can add or remove trips afterwards.
 */
fun getTrips(tripsDTO: List<TripsDTO>) =
    mutableListOf<Trips>().apply {
        tripsDTO.forEach {
            add(TripsMapper().mapToDomain(it))
        }
    }
