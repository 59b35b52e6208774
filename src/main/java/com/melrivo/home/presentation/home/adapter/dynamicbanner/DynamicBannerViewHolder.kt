/*
 * Renders a dynamic banner with Compose inside a ComposeView that acts as the RecyclerView item.
 * create builds an empty ComposeView and stores the action callback. bind replaces the view's
 * content with a full-width surface. That surface hosts DynamicBannerComponent, which receives
 * both the widget and the callback.
 */
package com.melrivo.home.presentation.home.adapter.dynamicbanner

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.domain.model.Action
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.adapter.dynamicbanner.composable.DynamicBannerComponent

class DynamicBannerViewHolder(
    private val composeView: ComposeView,
    private val onClick: (action: Action) -> Unit
) : RecyclerView.ViewHolder(composeView.rootView) {

    fun bind(item: HomeWidget.DynamicBannerWidget) {
        // Each bind replaces the entire composition, so a recycled holder shows only the latest
        // widget.
        composeView.setContent {
            Surface(modifier = Modifier.fillMaxWidth()) {
                Box(contentAlignment = Alignment.TopStart) {
                    DynamicBannerComponent(item, onClick)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClick: (action: Action) -> Unit): DynamicBannerViewHolder {
            // The view is created with the parent's context only and is left for RecyclerView to
            // attach.
            val composeView = ComposeView(parent.context)
            return DynamicBannerViewHolder(composeView, onClick)
        }
    }
}
