/*
 * Assembles a domain Service from an estimation service. Sub-icons, service types, booking range
 * and localized texts are delegated to their mappers, and icon files are looked up through
 * VtcDataHandler. Every missing scalar gets an empty or zero default, while the two icon fields
 * may stay null.
 */
package com.melrivo.vtcservice.data.mapper

import com.melrivo.storage.vtc.data.VtcDataHandler
import com.melrivo.triphistory.mapper.SubIconsMapper
import com.melrivo.vtcservice.core.model.domain.LocalizedString
import com.melrivo.vtcservice.data.network.model.estimation.EstimationService
import com.melrivo.vtcservice.domain.model.estimation.BookingRange
import com.melrivo.vtcservice.domain.model.estimation.Service

class ServiceMapper(
    private val subIconsMapper: SubIconsMapper,
    private val serviceTypeMapper: ServiceTypeMapper,
    private val bookingRangeMapper: BookingRangeMapper,
    private val localizedStringMapper: LocalizedStringMapper,
    private val vtcDataHandler: VtcDataHandler,
) {

    fun toService(entity: EstimationService): Service {
        return Service(
            id = entity.id ?: "",
            title = entity.title?.let {
                localizedStringMapper.toLocalizedString(it)
            } ?: LocalizedString.EMPTY,
            subicons = entity.subicons?.map { subIconsImage ->
                subIconsMapper.toSubIcons(subIconsImage)
            } ?: emptyList(),
            serviceTypes = entity.serviceTypes?.map { serviceType ->
                serviceTypeMapper.toServiceType(serviceType)
            } ?: emptyList(),
            bookingRange = entity.bookingRange?.let {
                // An absent range becomes BookingRange("0", "0"), whereas a present range with a
                // missing bound gets "0.0" from BookingRangeMapper.
                bookingRangeMapper.toBookingRange(it)
            } ?: BookingRange("0", "0"),
            shortDescription = entity.shortDescription
                ?.let { localizedStringMapper.toLocalizedString(it) }
                ?: LocalizedString.EMPTY,
            maxPlaces = entity.maxPlaces ?: 0,
            mapIcon = entity.icode.takeIf { !it.isNullOrEmpty() }
                ?.let { iCode -> vtcDataHandler.getMapIconFile(iCode) }?.file,
            serviceIcon = entity.id?.let {
                // The service icon is keyed by id, so a null id skips the lookup and leaves
                // serviceIcon null even though the id field itself becomes an empty string.
                vtcDataHandler.getServiceIconFile(it)?.file
            },
            familyId = entity.family ?: ""
        )
    }
}
