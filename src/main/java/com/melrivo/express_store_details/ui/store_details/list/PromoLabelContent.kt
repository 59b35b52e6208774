/*
 * Shows the promo category header, using the first-item flag for its position in the list.
 */
package com.melrivo.express_store_details.ui.store_details.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.express_store_details.StoreDetailsStrings

@Composable
fun PromoLabelContent(index: Int) {
    val title = stringResource(id = StoreDetailsStrings.store_details_promo)
    // The flag is true only for index 0; for example, index 3 passes false.
    showCategoryHeader(Modifier.fillMaxWidth(), title, index == 0)
}
