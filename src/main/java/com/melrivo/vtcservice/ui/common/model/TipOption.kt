/*
 * Models each tip choice as a sealed class, so a when expression over TipOption has to handle both
 * a fixed amount with its currency and a no-tip option with a label resource.
 */
package com.melrivo.vtcservice.ui.common.model

import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.core.model.domain.LocalizedString

/**
 * isSelected is open so each data subclass overrides it in its own constructor, which keeps it in
 * equals and copy.
 */
sealed class TipOption(open val isSelected: Boolean) {

    data class FixedAmount(
        val amount: Float,
        val currency: LocalizedString,
        override val isSelected: Boolean = false,
    ) : TipOption(isSelected)

    data class NoTip(
        override val isSelected: Boolean = false,
        val label: Int = StringResources.no_tip
    ) : TipOption(isSelected)

}
