/*
 * Shows a home search bar only while the view model's visibility flag is true, and passes taps to
 * the caller's onClick. The public composable gets the view model and hands it to a private
 * overload, which collects the flag; the bar lays a clickable spacer over a search field.
 */
package com.melrivo.express_store_explore.ui.search

import unnamed.clickableSingle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.ui.common.SearchTextField
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_explore.R

@Composable
internal fun HomeSearch(
  onClick: () -> Unit
) {
  // The view model comes from Hilt for the nearest ViewModelStoreOwner, so recomposition reuses
  // one instance.
  val vm: HomeSearchViewModel = hiltViewModel()
  HomeSearch(model = vm, onClick = onClick)
}

@Composable
private fun HomeSearch(
  model: HomeSearchViewModel,
  onClick: () -> Unit
) {
  // The search bar is shown only while the collected value allows it.
  val showSearch = model.showSearch.collectAsState()
  if (showSearch.value) {
    HomeSearchBar(onClick = onClick)
  }
}

@Composable
private fun HomeSearchBar(onClick: () -> Unit) {
  Box(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
      contentAlignment = Alignment.TopStart
  ) {
    SearchTextField(stringResource(R.string.home_search_placeholder), backgroundColor = ExpressTheme.colors.searchBackground,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp))
    // Declared after the field and sized by matchParentSize, it covers the whole field and takes
    // its taps; the 8dp clip keeps the tap area rounded.
    Spacer(
        modifier = Modifier
            .matchParentSize()
            .clip(RoundedCornerShape(8.dp))
            .clickableSingle(onClick = onClick)
    )
  }
}
