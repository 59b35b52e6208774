/*
 * Immutable snapshot of update time, route list, optional price text and payment method name.
 */
package com.melrivo.vtcservice.ui.unpaidtrip.model

import com.melrivo.vtcservice.core.model.Route

data class UIState(
	val updatedAt: String,
	val routeObjects: List<Route>,
	val price: String?,
	val paymentMethodName: String,
)
