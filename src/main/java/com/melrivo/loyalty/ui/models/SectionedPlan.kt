/*
 * Wraps a plan as a section-list entry; convertToHeader turns the same instance into a named
 * header.
 */
package com.melrivo.loyalty.ui.models

import com.chad.library.adapter.base.entity.SectionEntity
import com.melrivo.loyalty.models.response.Plan

/**
 * Data-class equality compares only plan, because isHeader and headerName are declared outside the
 * constructor.
 */
data class SectionedPlan(val plan: Plan) : SectionEntity {
    override var isHeader: Boolean = false
    var headerName: String = ""

    fun convertToHeader(headerName: String): SectionedPlan {
        isHeader = true
        this.headerName = headerName
        return this
    }
}
