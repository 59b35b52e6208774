/*
 * Bundles an optional address text with a pair of Double coordinates for a use case.
 */
package com.melrivo.express_address.domain.model.address

data class AddressModelUseCaseParam(
	val address: String?,
	val coordinate: Pair<Double,Double>
)
