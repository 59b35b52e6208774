/*
 * Shows a company picker driven by a CompaniesState: three shimmer placeholder rows while loading,
 * or a selectable list once companies are available. CompaniesList picks the branch. Available
 * keeps the selected id in remembered state, starting with the first entry. Each CompanyItem tap
 * writes to that state, which recomposes the rows and moves the highlight. The current id goes to
 * onCompanyClicked on every composition of Available, so the caller gets the default choice
 * without any tap.
 */
package com.melrivo.vtcservice.ui.switchProfileConfirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.domain.model.NamedId
import com.melrivo.vtcservice.ui.common.compose.shimmerEffect

@Composable
private fun Available(
    modifier: Modifier = Modifier,
    list: List<NamedId>,
    onCompanyClicked: (String) -> Unit
) {
    // list[0] needs at least one entry; an empty list throws IndexOutOfBoundsException. The
    // remember has no key, so a later list keeps the old selected id.
    val selectedState: MutableState<String> = remember { mutableStateOf(list[0].id) }
    // Reports the current selection on every composition
    onCompanyClicked(selectedState.value)
    if (list.size > 1)
        LazyColumn(modifier = modifier
            .padding(top = 8.dp)
            .testTag("companies_list")) {
            items(list) { company ->
                val selected = selectedState.value == company.id
                CompanyItem(
                    company = company,
                    selected = selected,
                    onClick = { id ->
                        selectedState.value = id
                    }
                )
            }
        }
}

@Composable
internal fun CompaniesList(modifier: Modifier = Modifier,state: CompaniesState,
                  onCompanyClicked: (String) -> Unit) {
    // Any state other than Loading or Available draws nothing.
    when(state){
        is CompaniesState.Loading -> Loading()
        is CompaniesState.Available -> Available(modifier,state.list,onCompanyClicked)
        else -> {}
    }
}

@Composable
private fun CompanyItem(
    modifier: Modifier = Modifier,
    company: NamedId,
    selected: Boolean,
    onClick: (String) -> Unit
) {
    // Only the selected row gets a primary_100 fill; the others stay transparent over the same
    // rounded shape.
    val color =  if (selected) colorResource(id = ColorRes.primary_100) else Color.Transparent
    // The 4dp top padding comes before background, so it leaves an unfilled gap between rows. The
    // 16dp padding comes after clickable, so both the fill and the tap area cover it.
    Column(modifier = modifier
        .testTag("company")
        .padding(top = 4.dp)
        .fillMaxWidth()
        .background(
            color,
            RoundedCornerShape(12.dp)
        )
        .clickable {
            onClick(company.id)
        }
        .padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {
        Text(
            company.name,
            modifier = Modifier.testTag("company_title"),
            color = colorResource(id = ColorRes.just_black),
            style = DesignSystemTheme.getTypography().bodyLarge())
    }
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    Column(modifier = modifier
        .testTag("loadingView")
        .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Always three placeholder rows, however many companies later arrive.
        LoadingItem()
        LoadingItem()
        LoadingItem()
    }
}

@Composable
private fun LoadingItem(modifier: Modifier = Modifier) {
    // Each placeholder is 44dp tall. clip comes before shimmerEffect, so the shimmer drawn inside
    // is cut to the 12dp rounded corners.
    Spacer(
        modifier = modifier
            .testTag("loadingItem")
            .padding(top = 4.dp)
            .fillMaxWidth()
            .height(44.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .shimmerEffect(listOf(
                colorResource(id = ColorRes.tint_100),
                colorResource(id = ColorRes.tint_50),
                colorResource(id = ColorRes.tint_100))
                )
    )
}
