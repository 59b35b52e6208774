/*
 * Inflates the wallet row through data binding and fills it from a WalletWidget. The binding also
 * receives the view model and lifecycle owner so its expressions can observe lifecycle-aware data.
 */
package com.melrivo.home.presentation.home.adapter.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.home.R
import com.melrivo.home.databinding.HomeHeaderBinding
import com.melrivo.home.domain.model.HomeWidget
import com.melrivo.home.domain.model.localize
import com.melrivo.home.presentation.home.HomeContentViewModel

class WalletViewHolder( private val binding: HomeHeaderBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): WalletViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil
                .inflate<HomeHeaderBinding>(layoutInflater, R.layout.wallet_list_item, parent, false)
            return WalletViewHolder(binding)
        }
    }

    fun bind(
        widget: HomeWidget.WalletWidget,
        viewModel: HomeContentViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        binding.apply {
            // Lets LiveData used in the layout observe with this owner.
            setLifecycleOwner(lifecycleOwner)
            setViewModel(viewModel)
            // Title feeds the footer, description the subheadline and button name the headline; a
            // null field passes null.
            setFooterText(widget.title?.localize())
            setSubheadline(widget.description?.localize())
            setHeadline(widget.buttonName?.localize())
            // Applies the bindings immediately so a recycled holder never shows the previous
            // widget's text.
            executePendingBindings()
        }
    }
}
