package com.melrivo.express_store_details.ui.in_store_search.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.express_common.ui.common.EmptyStateGeneral
import com.melrivo.express_store_details.R

/** What the in-store search list shows in place of results. */
enum class InStoreSearchTypes { EMPTY }

/** A search that found nothing (keyword is the searched text). */
@Composable
fun EmptyResultsList(type: InStoreSearchTypes, keyword: String) = EmptyStateGeneral(
    modifier = Modifier.fillMaxWidth(),
    imageRes = R.drawable.ic_express_store_details_empty_category,
    titleRes = R.string.in_store_search_empty_results_title,
    descriptionRes = R.string.in_store_search_empty_results_body,
)

/** No keyword typed and no recent keyword. */
@Composable
fun EmptyStateList(type: InStoreSearchTypes) = EmptyStateGeneral(
    modifier = Modifier.fillMaxWidth(),
    imageRes = R.drawable.ic_express_store_details_empty_category,
    titleRes = R.string.in_store_search_empty_state_title,
    descriptionRes = 0,
)
