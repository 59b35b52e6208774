/*
 * Two flags: whether the call succeeded and whether the tip was ignored.
 */
package com.melrivo.vtcservice.domain.model

data class IgnoreTipData(val success: Boolean, val ignored: Boolean)
