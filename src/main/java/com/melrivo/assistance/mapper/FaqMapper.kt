/*
 * Copies an FAQ entry's country and data into its domain type; AssistanceDataMapper later drops
 * blank data.
 */
package com.melrivo.assistance.mapper

import com.melrivo.assistance.model.Faq
import com.melrivo.assistance.model.FaqDomain

internal class FaqMapper() {
    fun map(entity: Faq): FaqDomain {
        return FaqDomain(
            country = entity.country,
            data = entity.data
        )
    }
}
