/*
 * Request for nearby drivers; pickup and destination may each be null.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.Location

data class NearbyDriversRequest(val pickup: Location?, val destination: Location?)
