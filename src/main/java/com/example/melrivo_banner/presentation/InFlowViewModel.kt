/*
 * Exposes the latest banner data as read-only state and derives a banner height from it.
 * fetchBanners copies each repository emission into the state, and the height helpers read the
 * current state value each time they are called.
 */
package com.example.melrivo_banner.presentation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.melrivo_banner.domain.model.BannersDomain
import com.example.melrivo_banner.domain.repository.BannerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InFlowViewModel(private val repository: BannerRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(BannersDomain())
    val uiState: StateFlow<BannersDomain> = _uiState.asStateFlow()

    fun fetchBanners(flowType: String) {
        viewModelScope.launch {
            repository.observeBanners(flowType).collectLatest { pagination ->
                _uiState.value = pagination
            }
        }
    }

    fun hasFullBanner(): Boolean {
        // True if any banner has non-empty caption, title, description and button text; a null
        // part or null text counts as empty.
        return _uiState.value.banners.any { banner ->
            !banner.caption?.text.isNullOrEmpty() && !banner.title?.text.isNullOrEmpty()
                    && !banner.description?.text.isNullOrEmpty() && !banner.button?.text.isNullOrEmpty()
        }
    }

    fun hasButtonBanner(): Boolean {
        // Checks presence only: a button plus any caption, title or description qualifies, even if
        // its text is empty.
        return (_uiState.value.banners.any { banner ->
            banner.button != null && (banner.caption != null || banner.title != null || banner.description != null)
        })
    }

    /**
     * Adds 10 for any title over 30 characters and 10 for any description over 30, giving 0, 10 or
     * 20.
     */
    fun calculateScore(): Int {
        val areContainersFull = (uiState.value.banners.any { (it.title?.text?.length ?: 0) > 30 })
        val areTitlesLong = (uiState.value.banners.any { (it.description?.text?.length ?: 0) > 30 })

        var score = 0
        if (areContainersFull) score += 10
        if (areTitlesLong) score += 10

        return score
    }


    fun getBannerHeight(): Dp {
        // Example: a full banner with one 31-character title gives 164 + 10 = 174 dp.
        return if (hasFullBanner()) {
            (164 + calculateScore()).dp
        } else if (hasButtonBanner()) {
            (128 + calculateScore()).dp
        } else {
            (144 + calculateScore()).dp
        }
    }
}
