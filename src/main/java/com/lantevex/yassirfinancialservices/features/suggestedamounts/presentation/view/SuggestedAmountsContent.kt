/*
 * Shows suggested amounts driven by a view model's loading state: a spinner while loading, nothing
 * on failure, and a selectable row with a leading spacer on success. Taps on the row go to the
 * view model's selectAmount. Amount events from the view model are passed to the caller's
 * callback. A flag from the caller asks the view model to clear its state.
 */
package com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.features.suggestedamounts.presentation.viewmodel.SuggestedAmountViewModel
import com.lantevex.yassirfinancialservices.ui.components.progress.FullWidthProgressSpinnerContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.UiState
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme2
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import androidx.compose.runtime.LaunchedEffect

@Composable
fun SuggestedAmountContent(
    modifier: Modifier = Modifier,
    onSelectAmount: (String) -> Unit,
    shouldClearState: Boolean
) {
    val viewModel: SuggestedAmountViewModel = viewModel(factory = LocalViewModelFactory.current)
    val loadingUiState by viewModel.loadingState.collectAsStateWithLifecycle()

    // Keyed on the flag, so this reruns only when the flag's value changes; a change from true to
    // false does nothing, and a flag that stays true clears only once.
    LaunchedEffect(shouldClearState) {
        if(shouldClearState){
            viewModel.clearState()
        }
    }

    // Keyed on the view model instance, so onViewStarted runs when this enters composition or the
    // instance changes, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onViewStarted()
    }

    viewModel.amountEvents.asFlow().collectAsEffectWithLifecycle {
        // Events whose selectedAmountText is null are dropped, so the caller hears only actual
        // amount texts.
        it.selectedAmountText?.let {
            onSelectAmount(it)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Binding to a local val lets the smart cast expose state.value in the Success branch.
        when (val state = loadingUiState) {
            is UiState.Failure -> {}
            is UiState.Loading -> {
                FullWidthProgressSpinnerContent()
            }

            is UiState.Success -> {
                Spacer(Modifier.height(MelrivoTheme2.getSpacing().m))
                // When amounts is null, the success state shows only the spacer.
                state.value.amounts?.let {
                    SuggestedAmountRow(
                        suggestedAmountList = it,
                        selectedIndex = state.value.selectedIndex,
                        onAmountSelected = { index ->
                            viewModel.selectAmount(index)
                        },
                    )
                }
            }
        }
    }
}
