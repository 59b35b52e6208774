/*
 * Two required strings, name and code; data-class equality compares both.
 */
package com.melrivo.express_common.domain.models

data class UnitModel(val name: String, val code: String)
