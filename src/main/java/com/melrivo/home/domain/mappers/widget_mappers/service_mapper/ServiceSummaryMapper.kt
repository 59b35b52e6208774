/*
 * Reduces a Service2 to the smaller ServiceData2, keeping only platform, service, link and its
 * darkStore value.
 */
package com.melrivo.home.domain.mappers.widget_mappers.service_mapper

import com.melrivo.home.domain.model.Service2
import com.melrivo.home.domain.model.ServiceData2

fun Service2.toSummary(): ServiceData2 = ServiceData2(
    platform = platform,
    service = service,
    link = link,
    darkStoreDto = darkStore
)
