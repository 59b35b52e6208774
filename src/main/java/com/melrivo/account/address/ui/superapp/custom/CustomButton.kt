/*
 * A transparent ConstraintLayout that inflates a card holding a title and a loading group. It
 * switches between three looks: loading, enabled with a chosen label, and disabled with the
 * not-supported message. Each state method sets isEnabled along with colours and visibility. It
 * then calls invalidate and requestLayout, because new text can change the view's size. Taps go to
 * the single stored lambda only while the view is enabled.
 */
package com.melrivo.account.address.ui.superapp.custom

import com.melrivo.account.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.melrivo.account.address.AddressIds
import com.melrivo.account.address.LayoutRes
import com.melrivo.account.address.StringResources

internal class CustomButton
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
	ConstraintLayout(context, attrs, defStyleAttr) {

	// Null until setClickListener is called; a later call replaces the earlier lambda.
	private var clickListener: (() -> Unit)? = null

	private val titleText: TextView
	private val loadingGroup: Group
	private val cardView: CardView

	init {
		// attachToRoot is true, so the inflated children belong to this view and the findViewById
		// calls below can reach them.
		LayoutInflater.from(context).inflate(LayoutRes.custom_select_location_button, this, true)
		setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

		titleText = findViewById(AddressIds.tvSetYourLocation)
		loadingGroup = findViewById(AddressIds.loadingGroup)
		cardView = findViewById(AddressIds.cardView)

		setOnClickListener {
			if (isEnabled) clickListener?.invoke()
		}
	}

	fun setLoading(isLoading: Boolean) {
		// Only the loading case changes the card colour. setLoading(false) re-enables the view and
		// shows the title but leaves the grey card, so call setEnabled to restore the brand look.
		if (isLoading) cardView.setCardBackgroundColor(
			ContextCompat.getColor(
				context,
				R.color.greyscale_100
			)
		)
		isEnabled = !isLoading
		loadingGroup.visibility = if (isLoading) View.VISIBLE else View.GONE
		titleText.visibility = if (isLoading) View.GONE else View.VISIBLE

		invalidate()
		requestLayout()
	}

	fun setClickListener(listener: () -> Unit) {
		clickListener = listener
	}

	// Overloads View.setEnabled(Boolean) by parameter type. With no argument it shows the confirm
	// label.
	fun setEnabled(text: Int = StringResources.confirm) {
		isEnabled = true
		titleText.text = context.getString(text)
		titleText.setTextColor(ContextCompat.getColor(context, android.R.color.white))
		cardView.setCardBackgroundColor(
			ContextCompat.getColor(
				context,
				R.color.brand_600_p
			)
		)
		invalidate()
		requestLayout()
	}

	fun setLocationNotSupported() {
		isEnabled = false
		titleText.text =
			context.getString(StringResources.this_location_is_not_supported)
		titleText.setTextColor(ContextCompat.getColor(context, R.color.greyscale_600))
		cardView.setCardBackgroundColor(
			ContextCompat.getColor(
				context,
				R.color.greyscale_100
			)
		)
		invalidate()
		requestLayout()
	}
}
