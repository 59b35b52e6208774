/*
 * Holds lists of localized comment texts grouped under integer keys.
 */
package com.melrivo.vtcservice.domain.model

import com.melrivo.vtcservice.core.model.domain.LocalizedString

data class PredefinedCommentsData(val comments: Map<Int, List<LocalizedString>>)
