/*
 * Carries the registered and recent Address2 lists together as one use-case input.
 */
package com.melrivo.express_address.domain.model.address

import com.melrivo.express_common.data.Address2

data class MappedLocationsUseCaseParam(
	val registered: List<Address2>,
	val recentLocations: List<Address2>
)
