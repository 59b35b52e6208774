/*
 * A RecyclerView adapter that shows Item rows in one of two layouts. Direct and indirect payment
 * methods and EMC2 cards use a payment-method row, and all other items use the card layout given
 * as layoutId. getItemViewType returns the layout resource itself, and onCreateViewHolder uses it
 * to choose the holder. Every holder extends PaymentItemViewHolder, whose bind sets progress,
 * image, texts, check mark, wallet balance and enabled state from a single Item. onItemListener
 * must be assigned before the first holder is created, because every factory passes it on.
 */
package com.melrivo.payment.ui.components.select_payment

import com.melrivo.payment.R

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrivo.payment.DrawableResources
import com.melrivo.payment.StringResourceIds
import com.melrivo.payment.databinding.ItemSelectListCardsBinding
import com.melrivo.payment.databinding.ItemSelectListCardsWithElevationBinding
import com.melrivo.payment.databinding.ItemSelectListPaymentMethodsBinding
import com.melrivo.payment.utils.bindIcon
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setInvisible
import com.melrivo.uicommon.extentions.setVisible

/**
 * For card rows, layoutId must be item_select_list_cards or item_select_list_cards_with_elevation.
 * Any other value throws when such a row is created.
 */
internal class PaymentMethodAdapter(private val layoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * submitList stores the caller's list by reference, so later changes the caller makes to that
     * list appear after a notify.
     */
    private var items: List<Item> = emptyList()
    /**
     * This is lateinit, so creating a holder before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemListener: OnItemClickListener

    interface OnItemClickListener {
        fun onItemClick(index: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // The view type is a layout ID. Only the payment-method layout bypasses layoutId, and every
       // other type is built from the constructor's layoutId.
       return if(viewType == R.layout.item_select_list_payment_methods){
            createPaymentMethodViewHolder(parent)
        }else {
            // For example, layoutId item_select_list_cards_with_elevation yields an
            // ElevatedCardViewHolder for every non-payment-method row.
            when (layoutId) {
                R.layout.item_select_list_cards -> createCardViewHolder(parent)
                R.layout.item_select_list_cards_with_elevation -> createElevatedCardViewHolder(parent)
                else -> throw IllegalArgumentException("Unknown layout ID")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder passes this check, so each row is bound.
        if (holder is PaymentItemViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun getItemCount(): Int = items.size

    // Direct/indirect payment methods and EMC2 cards use the payment-method row; other items use the card layout
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A null paymentMethod or cardData makes its comparison false, so an item with neither
        // falls back to layoutId.
        return if (item.paymentMethod?.type == "direct" || item.paymentMethod?.type == "indirect" || item.cardData?.provider == "EMC2") {
            R.layout.item_select_list_payment_methods
        } else {
            layoutId
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<Item>) {
        // The whole list is replaced and every row is redrawn, with no diffing.
        items = newItems
        notifyDataSetChanged()
    }

    private fun createPaymentMethodViewHolder(parent: ViewGroup): PaymentMethodViewHolder {
        val binding = ItemSelectListPaymentMethodsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PaymentMethodViewHolder(binding, onItemListener)
    }
    private fun createCardViewHolder(parent: ViewGroup): CardViewHolder {
        val binding = ItemSelectListCardsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CardViewHolder(binding, onItemListener)
    }

    private fun createElevatedCardViewHolder(parent: ViewGroup): ElevatedCardViewHolder {
        val binding = ItemSelectListCardsWithElevationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ElevatedCardViewHolder(binding, onItemListener)
    }


    /**
     * The subtitle and check views are nullable, and PaymentMethodViewHolder passes null for the
     * subtitle, so every subtitle update is skipped for those rows.
     */
    private open class PaymentItemViewHolder(
        view: View,
        private val titleText: TextView,
        private val subTitleText: TextView?,
        private val paymentImage: ImageView,
        private val checkImage: ImageView?,
        private val progressBar: ProgressBar,
        private val walletBalance: TextView,
        private val onItemListener: OnItemClickListener
    ) :
        RecyclerView.ViewHolder(view) {
        /**
         * The placeholder and the error image are the same circle shape, so a pending load and a
         * failed load look alike.
         */
        private val glideOptions: RequestOptions =
            RequestOptions().placeholder(DrawableResources.mini_dark_200_circle_shape).error(
                DrawableResources.mini_dark_200_circle_shape
            )

        /**
         * Every state is set in both directions because holders are recycled between items. The
         * click listener reports the position given at bind time.
         */
        fun bind(item: Item, position: Int) {
            updateProgress(item)
            loadPaymentImage(item)
            titleText.text = item.titleTxt
            updateSubTitleText(item)
            updateSubTitleVisibility(item)
            updateCheck(item)
            updateWalletBalance(item)
            updateEnabledState(item)
            itemView.setOnClickListener { onItemClicked(this, position) }
        }

        private fun updateProgress(item: Item) {
            if (item.isLoading) {
                progressBar.setVisible()
            } else {
                progressBar.setGone()
            }
        }

        /**
         * Captured once when the holder is built, before any expired recolouring. This lets a
         * non-expired item restore the original colour on a holder last used for an expired one.
         */
        private val defaultSubTitleColors = subTitleText?.textColors

        private fun updateSubTitleText(item: Item) {
            // An expired item shows the card-expired string in greyscale_400 instead of its
            // subTitleTxt.
            if (!item.isExpired) {
                defaultSubTitleColors?.let { subTitleText?.setTextColor(it) }
                subTitleText?.text = item.subTitleTxt
            } else {
                subTitleText?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.greyscale_400
                    )
                )
                subTitleText?.text = subTitleText?.context?.getString(StringResourceIds.card_expired)
            }
        }

        private fun updateSubTitleVisibility(item: Item) {
            // Visibility depends only on subTitleTxt. An expired item with an empty subTitleTxt
            // therefore keeps its subtitle hidden.
            if (item.subTitleTxt.isNullOrEmpty()){
                subTitleText?.setGone()
            }else{
                subTitleText?.setVisible()
            }
        }

        // Local card icons are used when available, otherwise the photo URL is loaded
        private fun loadPaymentImage(item: Item) {
            // STRIPE always binds item.image. PAYZONE and PEACH bind it only when the card brand
            // is known, and otherwise they fall back to Glide with photoUrl.
            when (item.paymentCode) {
                "STRIPE" -> paymentImage.bindIcon(item.image)
                "PAYZONE", "PEACH" -> {
                    val card = item.cardData?.card
                    if (card?.brand != null) {
                        paymentImage.bindIcon(item.image)
                    } else {
                        Glide.with(paymentImage.context)
                            .applyDefaultRequestOptions(glideOptions)
                            .load(item.photoUrl)
                            .into(paymentImage)
                    }
                }

                else -> Glide.with(paymentImage.context)
                    .applyDefaultRequestOptions(glideOptions)
                    .load(item.photoUrl)
                    .into(paymentImage)
            }
        }
        private fun updateCheck(item: Item) {
            checkImage?.apply {
                if (item.isSelected) {
                    setVisible()
                } else {
                    setInvisible()
                }
            }
        }
        private fun updateWalletBalance(item: Item) {
            // Falls back to "0" when no balance is given. The balance is shown only when
            // isWalletActive is true, and null counts as inactive.
            walletBalance.text = item.paymentMethod?.walletBalance ?: "0"
            walletBalance.visibility = if (item.paymentMethod?.isWalletActive==true) View.VISIBLE else View.GONE
        }
        private fun updateEnabledState(item: Item) {
            // Only WALLET_V2 with isWalletActive exactly false is disabled. A null flag or any
            // other code leaves the row enabled with the normal background.
            if (item.paymentMethod?.code == "WALLET_V2" && item.paymentMethod?.isWalletActive == false){
                itemView.isEnabled = false
                itemView.setBackgroundResource(DrawableResources.bg_item_select_list_inactive)
            }else{
                itemView.isEnabled = true
                itemView.setBackgroundResource(DrawableResources.bg_state_select_list)
            }
        }

        private fun onItemClicked(holder: PaymentItemViewHolder, position: Int) {
            holder.onItemListener.onItemClick(position)
        }
    }

    /**
     * Card row for the plain list layout; it passes each of its bound views to the shared base.
     */
    private class CardViewHolder(
        binding: ItemSelectListCardsBinding,
        onItemListener: OnItemClickListener
    ) :
        PaymentItemViewHolder(
            binding.root, binding.txtTitle1, binding.txtSubTitle,
            binding.paymentImageView, binding.imgCheck,
            binding.progressBarRow, binding.txtWalletBalance,
            onItemListener
        )

    /**
     * Card row for the elevated layout; it binds the same views as CardViewHolder.
     */
    private class ElevatedCardViewHolder(
        binding: ItemSelectListCardsWithElevationBinding,
        private val onItemListener: OnItemClickListener
    ) :
        PaymentItemViewHolder(
            binding.root, binding.txtTitle1,
            binding.txtSubTitle, binding.paymentImageView,
            binding.imgCheck, binding.progressBarRow,
            binding.txtWalletBalance,
            onItemListener
        )

    /**
     * Row for direct, indirect and EMC2 items; it has no subtitle view.
     */
    private class PaymentMethodViewHolder(
        binding: ItemSelectListPaymentMethodsBinding,
        private val onItemListener: OnItemClickListener
    ) :
        PaymentItemViewHolder(
            binding.root, binding.txtTitle1, null,
            binding.paymentImageView, binding.imgCheck,
            binding.progressBarRow, binding.txtWalletBalance,
            onItemListener
        )
}
