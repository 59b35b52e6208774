/*
 * A transparent ConstraintLayout that wraps a card with a title, an optional subtitle and leading
 * and trailing icons, used as one selectable choice. resetToDefault runs during init, so a new
 * tile starts enabled and white, with the subtitle and trailing icon hidden. setSelectedState and
 * setDisabledState move the tile to the other two looks, and resetToDefault brings it back. Title
 * text and leading icon are set separately and stay the same across state changes. Taps reach the
 * stored lambda only while the tile is enabled.
 */
package com.melrivo.account.address.ui.superapp.custom

import com.melrivo.account.R

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melrivo.account.address.AddressIds
import com.melrivo.account.address.LayoutRes

internal class SelectAddressTypeTile
@JvmOverloads
constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

	// Null until setClickListener is called; a new lambda replaces the old one.
	private var clickListener: (() -> Unit)? = null

	private val titleView: TextView
	private val subtitleView: TextView
	private val cardView: CardView
	private val leadingIcon: ImageView
	private val trailingIcon: ImageView

	init {
		LayoutInflater.from(context).inflate(LayoutRes.select_address_type_tile, this, true)
		setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

		titleView = findViewById(AddressIds.tvTitle)
		subtitleView = findViewById(AddressIds.tvSubtitle)
		cardView = findViewById(AddressIds.cardView)
		leadingIcon = findViewById(AddressIds.ivLeadingIcon)
		trailingIcon = findViewById(AddressIds.ivTrailingIcon)

		// Must come after the findViewById calls, since it writes to every view field except
		// leadingIcon.
		resetToDefault()

		setOnClickListener {
			if (isEnabled) clickListener?.invoke()
		}
	}

	fun resetToDefault() {
		cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.just_white))
		titleView.setTextColor(ContextCompat.getColor(context, R.color.brand_900))
		isEnabled = true
		trailingIcon.visibility = View.GONE
		subtitleView.visibility = View.GONE
		invalidate()
		requestLayout()
	}

	fun setClickListener(listener: () -> Unit) {
		clickListener = listener
	}

	// subTitle appears under the title as the reason. The trailing icon is hidden so a disabled
	// tile never looks selected.
	fun setDisabledState(subTitle: String) {
		isEnabled = false
		titleView.setTextColor(ContextCompat.getColor(context, R.color.tint_600))
		cardView.setCardBackgroundColor(
			ContextCompat.getColor(
				context,
				R.color.greyscale_100
			)
		)
		subtitleView.visibility = View.VISIBLE
		subtitleView.text = subTitle
		trailingIcon.visibility = View.GONE
		invalidate()
		requestLayout()
	}


	fun setSelectedState() {
		isEnabled = true
		titleView.setTextColor(ContextCompat.getColor(context, R.color.brand_900))
		cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary_100))
		subtitleView.visibility = View.GONE
		trailingIcon.visibility = View.VISIBLE
		invalidate()
		requestLayout()
	}

	fun setTitleAndLeadingIcon(title: String, icon: Drawable?) {
		titleView.text = title
		// A null icon clears the leading image.
		leadingIcon.setImageDrawable(icon)
		invalidate()
		requestLayout()
	}

}
