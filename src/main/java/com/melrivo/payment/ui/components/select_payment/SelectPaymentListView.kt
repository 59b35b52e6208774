/*
 * A vertical RecyclerView that owns a mutable list of Items, shares it by reference with a
 * PaymentMethodAdapter and serves as that adapter's click listener. It uses the elevated card
 * layout only when its context is a CardManagementActivity instance, and the plain layout
 * otherwise. A tap can first mark the item as loading, then passes to selectItemListener, which
 * must be set before the first tap.
 */
package com.melrivo.payment.ui.components.select_payment

import com.melrivo.payment.R

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.payment.ui.activities.CardManagementActivity

internal class SelectPaymentListView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs), PaymentMethodAdapter.OnItemClickListener {

    private val adapter: PaymentMethodAdapter
    private val items: MutableList<Item> = mutableListOf()

    lateinit var selectItemListener: SelectItemListener
    var enableLoadingClickItem: Boolean = false


    init {
        layoutManager = LinearLayoutManager(context)
        // The check matches only when the context is the activity itself. A wrapped context gets
        // the plain layout.
        adapter = if (context is CardManagementActivity) {
            PaymentMethodAdapter(R.layout.item_select_list_cards_with_elevation)
        } else {
            PaymentMethodAdapter(R.layout.item_select_list_cards)
        }
        setAdapter(adapter)
        adapter.onItemListener = this
        // The same list instance is handed over once, so setItems and clearItems change it in
        // place and then only need a notify.
        adapter.submitList(items)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(index: Int) {
        // When enabled, only the tapped item shows its spinner until deselectAll clears it.
        if (enableLoadingClickItem) {
            items[index].isLoading = true
            adapter.notifyDataSetChanged()
        }
        selectItemListener.onItemSelected(items[index], index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        adapter.notifyDataSetChanged()
    }

    // Clears the loading state of every item
    fun deselectAll() {
        // isSelected is left unchanged.
        items.forEach { it.isLoading = false }
        adapter.notifyDataSetChanged()
    }

}
