/*
 * Pairs an Address2 with an Android Context, the same two values that
 * AddressRepository.saveToRecent takes.
 */
package com.melrivo.express_address.domain.model.address

import android.content.Context
import com.melrivo.express_common.data.Address2

data class SaveToRecentUseCaseParam(
	val model: Address2,
	val localContext: Context,
)
