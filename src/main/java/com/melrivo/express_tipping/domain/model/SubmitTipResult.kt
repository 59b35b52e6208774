package com.melrivo.express_tipping.domain.model

/** A submitted tip, as the backend numbered it (its tippingId). */
data class SubmitTipResult(val tipId: String)
