/*
 * Activity that shows the wallet's transactions as a list with a row of type filter chips above
 * it. onCreate fills the view model's filter keys and selects the first one, then sets the Compose
 * content. On first composition, MainUI sends a fetch request for the wallet's country. A chip tap
 * looks up the key at the same index and either republishes every transaction or filters by that
 * key. The view model's transactionsState picks the body to show, and searchQueryFlow drives the
 * heading label.
 */
package com.melrivo.wallet.ui.transactions

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.melrivo.wallet.R
import com.melrivo.wallet.config.AppConfig
import com.melrivo.wallet.domain.entities.Country2
import com.melrivo.wallet.domain.mapper.TransactionType
import com.melrivo.wallet.ui.designsystem.theme.DesignTheme
import com.melrivo.wallet.ui.designsystem.theme.ThemeValues
import com.melrivo.wallet.ui.home.offers.components.active_offers.ActiveOfferShimmer
import com.melrivo.wallet.ui.state.UiState
import kotlinx.coroutines.flow.map
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TransactionsScreen : AppCompatActivity() {

    private val viewModel: TransactionsViewModel by viewModel()

    @Composable
    fun MainUI() {
        // The key is the activity itself, so recomposition does not fetch again; only a fresh
        // activity or a fresh entry into composition does.
        LaunchedEffect(key1 = this) {
            resetFilters()
        }

        DesignTheme {
            ShowWhiteSystemBars()
            Surface(Modifier.fillMaxSize()) {
                Column(modifier = Modifier.systemBarsPadding(), horizontalAlignment = Alignment.Start) {
                    SimpleToolBar(stringResource(R.string.activites_btn)) {
                        finish()
                    }
                    // These labels pair with viewModel.filters by index, so both lists must keep
                    // the same order and length. The initial selection of 0 matches the ALL key
                    // that initFilters selects.
                    FilterChipGroup(
                        listOf(
                            getString(R.string.all),
                            getString(R.string.topup),
                            getString(R.string.charge),
                            getString(R.string.received),
                            getString(R.string.sent)
                        ), 0, null, null
                    ) {
                        filterItemClicked(it)
                    }
                    SelectedTitleLabel()
                    HandleUIState()
                }
            }
        }
    }

    @Composable
    private fun SelectedTitleLabel() {
        // The heading follows the search query. It shows the localized "all" text until the flow
        // emits.
        val currentTitle by viewModel.searchQueryFlow.map {
            resolveLabel(this, it)
        }.collectAsState(getString(R.string.all))

        Column(
            modifier = Modifier
                .background(colorResource(R.color.field_background))
                .padding(8.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = currentTitle,
                modifier = Modifier.semantics { heading() },
                color = ThemeValues.colors.onBackgroundHighest,
                style = ThemeValues.typography.heading5
            )
        }
    }

    @Composable
    private fun ShowWhiteSystemBars() {
        // Sets both the status bar and the navigation bar to white on every composition of MainUI.
        rememberSystemUiController().setSystemBarsColor(Color.White)
    }

    @Composable
    private fun HandleUIState() {
        // An error is only logged and draws nothing. Empty shows the shimmer placeholder, and any
        // other state leaves the area blank.
        when (val data = viewModel.transactionsState.collectAsState().value) {
            is UiState.Error -> {
                // Falls back to the throwable's message when the error carries no message of its own
                Timber.tag("ActiveOfferHorizontalPager")
                    .d("Error " + (data.message ?: ("EmptyMessage///\n " + (data.throwable?.message ?: "EmptyThrowable") + " ")))
            }

            is UiState.Empty -> ActiveOfferShimmer(false)

            is UiState.Success -> TransactionsListView(data.data)

            else -> Unit
        }
    }

    @Composable
    fun TransactionsListView(cardList: List<TransactionsUiState>) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .background(colorResource(R.color.just_white))
                .padding(horizontal = ThemeValues.spacing.m),
            horizontalAlignment = Alignment.Start
        ) {
            // Every card is composed at once inside a scrolling Column, so long lists are not
            // built lazily.
            cardList.forEach { item ->
                TransactionCard(item)
            }
        }
    }

    private fun resetFilters() {
        // The filter here gets the localized "all" label, while the chip filters use
        // TransactionType serialized keys.
        val country = Country2().apply {
            countryCode = AppConfig.wallet.country.code
            filter = getString(R.string.all)
        }
        // The fetch request is passed to the view model by assigning it to its actions value.
        viewModel.actions.value = TransactionsAction.FetchTransactions(country)
    }

    private fun filterItemClicked(it: Int) {
        // The index comes from the chip row. For example, tapping index 2 stores
        // TransactionType.CHARGE.serializedType and then passes that same key to
        // filterTransactions.
        viewModel.searchQuery = viewModel.filters[it]
        // ALL skips filtering and republishes the full list.
        if (viewModel.searchQuery == TransactionType.ALL.serializedType) {
            viewModel.publishTransactions()
        } else {
            viewModel.filterTransactions(viewModel.filters[it])
        }
    }

    private fun initFilters() {
        viewModel.filters = listOf(
            TransactionType.ALL.serializedType,
            TransactionType.TOPUP.serializedType,
            TransactionType.CHARGE.serializedType,
            TransactionType.RECEIVED.serializedType,
            TransactionType.SENT.serializedType
        )
        // Defaults the query to ALL, matching the chip selected at startup.
        viewModel.searchQuery = viewModel.filters[0]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContent, because chip taps index into filters and would
        // otherwise find the list unset.
        initFilters()
        setContent {
            MainUI()
        }
    }
}
