/*
 * Shows a list of payment methods in a RecyclerView, inflating every row from the one layout
 * passed in. submitList stores the items, onCreateViewHolder builds a ListViewHolder that shares
 * the adapter's onItemListener, and bind fills each row from its Item. Each bind resets
 * visibility, icon, text colour and check mark, so a reused row keeps nothing from an earlier
 * item. A tap reports the row's index through onClickItem.
 */
package com.melrivo.payment.ui.components.select_payment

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
import com.melrivo.payment.R
import com.melrivo.payment.utils.setIcon
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible

internal class SelectPaymentAdapter(private val layoutID: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until submitList is called.
     */
    private var items: List<Item> = arrayListOf()
    /**
     * Must be set before the first row is created, because onCreateViewHolder reads it and an
     * unset lateinit throws.
     */
    lateinit var onItemListener: OnItemListener

    class ListViewHolder(
        itemView: View,
        private val onItemListener: OnItemListener
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val txtTitle: TextView = itemView.findViewById(R.id.txtTitle1)
        private val txtTitle2: TextView = itemView.findViewById(R.id.txtTitle2)
        private val txtSubTitle: TextView = itemView.findViewById(R.id.txtSubTitle)
        /**
         * Saved before any bind so that a reused holder can undo an expired row's grey.
         */
        private val subTitleDefaultColors = txtSubTitle.textColors
        private val imgRow: ImageView = itemView.findViewById(R.id.imageView)
        /**
         * Nullable because the inflated layout may lack imgCheck; the safe calls below then skip
         * the check mark.
         */
        private val imgCheck: ImageView? = itemView.findViewById(R.id.imgCheck)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBarRow)
        /**
         * The circle shape shows while a remote icon loads and replaces one that fails to load.
         */
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.mini_dark_200_circle_shape)
            .error(R.drawable.mini_dark_200_circle_shape)

        fun bind(item: Item, position: Int) {

            if (item.isLoading) {
                progressBar.setVisible()
            } else {
                progressBar.setGone()
            }

            // With no subtitle only txtTitle2 shows; otherwise txtTitle and txtSubTitle show.
            if (item.subTitleTxt.isNullOrEmpty()) {
                txtTitle.setGone()
                txtSubTitle.setGone()
                txtTitle2.setVisible()
            } else {
                txtTitle.setVisible()
                txtSubTitle.setVisible()
                txtTitle2.setGone()
            }
            when (item.paymentCode) {
                "PAYZONE" -> {
                    // A PAYZONE item with a card brand uses the local image; without one it falls
                    // back to photoUrl, as other codes do.
                    if (item.cardData?.card?.brand != null) {
                        imgRow.setIcon(item.image)
                    } else {
                        Glide.with(imgRow.context)
                            .applyDefaultRequestOptions(requestOptions)
                            .load(item.photoUrl).into(imgRow)
                    }
                }
                "STRIPE" -> {
                    imgRow.setIcon(item.image)
                }
                else -> {
                    Glide.with(imgRow.context)
                        .applyDefaultRequestOptions(requestOptions)
                        .load(item.photoUrl).into(imgRow)
                }
            }
            txtTitle.text = item.titleTxt
            txtTitle2.text = item.titleTxt
            if (!item.isExpired) {
                txtSubTitle.setTextColor(subTitleDefaultColors)
                txtSubTitle.text = item.subTitleTxt
            } else {
                txtSubTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.greyscale_400
                    )
                )
                // Expired rows show the card_expired string instead, but it stays hidden when
                // subTitleTxt is null or empty.
                txtSubTitle.text = txtSubTitle.context.getString(R.string.card_expired)
            }

            if (item.isSelected)
                imgCheck?.setVisible()
            else
                imgCheck?.setGone()

            // The listener gets the position captured at bind time.
            itemView.setOnClickListener {
                onItemListener.onClickItem(position)
            }
        }
    }

    /**
     * Only swaps the list reference; getItemCount and onBindViewHolder read the new list from then
     * on.
     */
    fun submitList(items: List<Item>) {
        this.items = items
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val v =
            LayoutInflater.from(parent.context)
                .inflate(this.layoutID, parent, false)
        return ListViewHolder(v, onItemListener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ListViewHolder) {
            holder.bind(items[position], position)
        }
    }

    interface OnItemListener {
        fun onClickItem(index: Int)
    }
}
