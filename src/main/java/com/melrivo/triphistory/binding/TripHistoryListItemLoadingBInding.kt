/*
 * Paging load-state adapters for the loading footer. While loading, the progress indicator shows
 * and the retry button is invisible but keeps its space. In any other state the indicator is gone
 * and the button is visible.
 */
package com.melrivo.triphistory.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.paging.LoadState
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

@BindingAdapter("retryVisibility")
fun MaterialButton.setTagVisibility(loadState: LoadState) {
    visibility = if (loadState is LoadState.Loading) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("loadVisibility")
fun CircularProgressIndicator.setLoadVisibility(loadState: LoadState) {
    visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
}
