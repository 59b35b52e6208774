/*
 * A tip picker with three preset amounts, a fourth card that swaps in a typed amount field, and a
 * close control. Every choice is reported to the single listener from setAmountListener, with null
 * when nothing is chosen. The cards map holds each card's selected flag, and updateCardviewUI
 * toggles the clicked card and clears the rest, so at most one stays selected. The currency,
 * tipsAmount and maxTipAmount setters rewrite labels or configure the amount field.
 */
package com.melrivo.vtcservice.ui.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.core.util.ifCanBeRounded
import com.melrivo.myapplication.RangeFilter
import com.melrivo.common.extentions.hide
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R
import com.melrivo.vtcservice.databinding.TipsButtonsViewBinding

class TipsButtonsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defRes : Int = 0
) :  ConstraintLayout(context, attributeSet, defStyle, defRes) {

    private val binding = TipsButtonsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var amountSelectListener : ((Float?) -> Unit)? = null

    var currency: String? = null
        set(value) {
            binding.currencyTV.text = value
            // Reads indexes 0 to 2, so tipsAmount needs at least three entries or get throws; the
            // currency setter reuses them unrounded.
            binding.tipButtonsTv1.text = "${tipsAmount?.get(0)} $value"
            binding.tipButtonsTv2.text = "${tipsAmount?.get(1)} $value"
            binding.tipButtonsTv3.text = "${tipsAmount?.get(2)} $value"
            field = value
        }

    var tipsAmount: ArrayList<Float>? = null
        set(value) {
            // Each setter rebuilds the labels from the other property's current value, so currency
            // and tipsAmount can be assigned in either order.
            binding.tipButtonsTv1.text = "${value?.get(0)?.ifCanBeRounded()} $currency"
            binding.tipButtonsTv2.text = "${value?.get(1)?.ifCanBeRounded()} $currency"
            binding.tipButtonsTv3.text = "${value?.get(2)?.ifCanBeRounded()} $currency"
            field = value
        }

    var maxTipAmount: Float? = null
        set(value) {
            // RangeFilter gets "1" and the value as strings, so a null value gives the text "null"
            // here before the !! below throws.
            binding.priceAmountET.filters = arrayOf(RangeFilter("1","$value"))
            binding.priceAmountET.hint = resources.getString(R.string.max_tip, value!!.ifCanBeRounded())
            field = value
        }

    /**
     * Selected flag per card; only the four cards registered in init are keys, which
     * updateCardviewUI relies on.
     */
    private var cards = HashMap<MaterialCardView, Boolean>()

    /**
     * Milliseconds, compared against System.currentTimeMillis differences in the focus listener.
     */
    private val minDelta = 1000

    private var focusTime: Long = 0
    /**
     * Starting target only; the focus listener replaces it with the amount field once focus is
     * gained after the window has passed.
     */
    private var focusTarget: View? = findViewById<TextInputLayout>(R.id.ratingTxtInput)

    init {
        binding.tipButtonscard1.apply {
            cards[this] = false
        }
        binding.tipButtonscard2.apply {
            cards[this] = false
        }
        binding.tipButtonscard3.apply {
            cards[this] = false
        }
        binding.tipButtonscard4.apply {
            cards[this] = false
        }
        binding.tipButtonscard1.setOnClickListener{
            setTipButton(it, 0)
        }
        binding.tipButtonscard2.setOnClickListener{
            setTipButton(it, 1)
        }
        binding.tipButtonscard3.setOnClickListener{
            setTipButton(it, 2)
        }
        // Layout switches only when the card turns on; turning it off again leaves the entry field
        // showing. Null is sent because the amount now comes from the typed text.
        binding.tipButtonscard4.setOnClickListener {
            if (updateCardviewUI(it)) {
                broadcastAmount(null)
                binding.tipButtonslinearLayout.hide()
                binding.priceCL.visible()
                binding.tipButtonsCrossLL.visible()
            }
        }
        binding.tipButtonsCross.setOnClickListener{
            cards.keys.forEach {
                it.background = ContextCompat.getDrawable(context, R.drawable.bg_white_8x)
                updateCardViewTextColor(it, R.color.greyscale_800)
                cards[it] = false
            }
            // Clearing the text already fires afterTextChanged with empty input, which broadcasts
            // null before the explicit call below.
            binding.priceAmountET.text.clear()
            binding.priceCL.hide()
            binding.tipButtonsCrossLL.hide()
            binding.tipButtonslinearLayout.visible()
            broadcastAmount(null)
        }

        binding.priceAmountET.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s.isNullOrEmpty()){
                    broadcastAmount(null)
                }else{
                    // toFloat throws NumberFormatException for text that does not parse as a
                    // number.
                    broadcastAmount(s.toString().toFloat())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Restores focus to the field when it is lost shortly after being gained
        val listener = OnFocusChangeListener { view, hasFocus ->
            val time = System.currentTimeMillis()
            // Example: focus gained at 5000 with focusTime 0 gives delta 5000 > 1000, so 5000 is
            // recorded; a loss at 5400 gives delta 400 ≤ 1000, so focus is requested again.
            val delta = time - focusTime
            if (hasFocus) {
                if (delta > minDelta) {
                    focusTime = time
                    focusTarget = view
                }
            } else {
                if (delta <= minDelta && view === focusTarget) {
                    // Posting defers requestFocus until after the current focus change finishes.
                    focusTarget?.post {
                        focusTarget?.requestFocus()
                    }
                }
            }
        }
        binding.priceAmountET.onFocusChangeListener=listener

    }

    private fun setTipButton(view: View,index: Int){
        if (updateCardviewUI(view)) {
            // A selected card whose tipsAmount is null sends nothing, so the listener keeps its
            // last value.
            tipsAmount?.get(index)?.let { broadcastAmount(it) }
        }else {
            broadcastAmount(null)
        }
    }

    private fun updateCardviewUI(view: View): Boolean {
        val mcCard = view as MaterialCardView
        // The !! throws if the view is not a registered card.
        return if (cards[view]!!){
            updateCardViewTextColor(mcCard, R.color.greyscale_800)
            mcCard.background = ContextCompat.getDrawable(context, R.drawable.bg_white_8x)
            cards[view] = false
            false
        }else {
            updateCardViewTextColor(mcCard, R.color.just_white)
            mcCard.background = ContextCompat.getDrawable(context, R.drawable.bg_goprimary_8x)
            cards[view] = true
            // Filtering builds a separate map, so writing to cards inside the loop does not modify
            // the map being iterated.
            val filteredCards = cards.filter { it.key != view }
            filteredCards.keys.forEach {
                updateCardViewTextColor(it, R.color.greyscale_800)
                it.background = ContextCompat.getDrawable(context, R.drawable.bg_white_8x)
                cards[it] = false
            }
            true
        }
        }

    private fun updateCardViewTextColor(cardView: MaterialCardView, colorId: Int) {
        val childView = cardView.getChildAt(0) as TextView // Assuming the first child is the TextView
        childView.setTextColor(ContextCompat.getColor(context, colorId))
    }
    /**
     * Replaces any earlier listener; only one receives amounts.
     */
    fun setAmountListener(amountListner: (Float?) -> Unit){
        amountSelectListener = amountListner
    }
    private fun broadcastAmount(amount: Float?){
        // Does nothing until a listener is set, so amounts chosen before that are not delivered
        // later.
        amountSelectListener?.let { it(amount) }
    }
}
