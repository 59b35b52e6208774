package com.melrivo.home.presentation.home.adapter.services

import com.melrivo.home.domain.model.Service2

object ServicesLayoutFactory {
/**
 * Defines the layout specification to use for the given list of services.
 *
 * Rules for layout selection:
 * - If the number of services is divisible by 3 or more than 5, use [ServicesLayoutSpec.ThirdWidthSpec].
 * - Otherwise, if the number of services is even (2 or 4), use [ServicesLayoutSpec.OneRowSpec].
 * - Otherwise (1 or 5), use [ServicesLayoutSpec.TwoRowSpec].
 */
fun createLayoutSpec(service : List<Service2>): ServicesLayoutSpec {
    return when {
        // Checked before parity, so 6 gets ThirdWidthSpec rather than OneRowSpec; an empty list (0
        // % 3 == 0) also ends up here.
        service.size % 3 == 0 || service.size > 5 -> ServicesLayoutSpec.ThirdWidthSpec()
        // Only 2 and 4 reach this branch.
        service.size % 2 == 0 -> ServicesLayoutSpec.OneRowSpec()
        else -> ServicesLayoutSpec.TwoRowSpec()
    }
}
}
