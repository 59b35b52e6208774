/*
 * Plugs wallet widgets into the heterogeneous home list. The base ViewBinder is keyed to the
 * WalletWidget class, and this binder creates WalletViewHolder instances. Each bind hands the
 * widget to the holder together with the shared view model and lifecycle owner.
 */
package com.melrivo.home.presentation.home.adapter.wallet

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.melrivo.home.R
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.presentation.home.HomeContentViewModel
import com.melrivo.home.presentation.home.adapter.util.heterogeneousAdapter.ViewBinder

class WalletAdapter(
    private val viewModel: HomeContentViewModel,
    private val lifecycleOwner: LifecycleOwner
): ViewBinder<HomeWidget.WalletWidget, WalletViewHolder>(HomeWidget.WalletWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = WalletViewHolder.create(parent)

    override fun getLayoutRes() = R.layout.wallet_list_item

    /**
     * Compares with ==, so change detection depends on how WalletWidget defines equality.
     */
    override fun areContentsTheSame(oldItem: HomeWidget.WalletWidget, newItem: HomeWidget.WalletWidget): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: HomeWidget.WalletWidget, newItem: HomeWidget.WalletWidget): Boolean =
        oldItem.id == newItem.id

    override fun bind(model: HomeWidget.WalletWidget, viewHolder: WalletViewHolder) {
        viewHolder.bind(model, viewModel, lifecycleOwner)
    }
}
