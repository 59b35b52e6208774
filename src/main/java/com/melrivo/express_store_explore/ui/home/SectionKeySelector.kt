package com.melrivo.express_store_explore.ui.home

import com.melrivo.express_store_explore.domain.models.SectionDetailsModel

internal object SectionKeySelector : (SectionDetailsModel) -> Any {
    /**
     * Key is the section id, so two sections sharing an id get equal keys.
     */
    override fun invoke(item: SectionDetailsModel): Any = item.id
}
