/*
 * Key selector for section lists that returns each section's id as its item key.
 */
package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_store_explore.domain.models.SectionModel

internal object SectionKeySelector : (SectionModel) -> Any {
    override fun invoke(item: SectionModel): Any = item.id
}
