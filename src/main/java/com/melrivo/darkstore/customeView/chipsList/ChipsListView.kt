/*
 * Shows a horizontal row of chips, or a row of shimmer placeholders while the chips load.
 * showChips builds a new ChipsListAdapter on each call and scrolls to the chosen chip.
 * scrollToChip centres a chip and moves the highlight, so showChips must have run first. The chip
 * list and the shimmer list share a single spacing decoration instance.
 */
package com.melrivo.darkstore.customeView.chipsList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivo.darkstore.DimensionIds
import com.melrivo.darkstore.customeView.listSpacingDecoration.SpacingItemDecoration
import com.melrivo.darkstore.databinding.ViewChipsListBinding
import com.melrivo.darkstore.utils.makeGone
import com.melrivo.darkstore.utils.makeVisible
import kotlin.math.ceil

class ChipsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewChipsListBinding.inflate(LayoutInflater.from(context), this, true)

    val spacingDecoration =
        SpacingItemDecoration(resources.getDimensionPixelSize(DimensionIds.spacing_2x))

    lateinit var chipsListAdapter: ChipsListAdapter

    init {
        binding.rvChips.addItemDecoration(spacingDecoration)
    }

    fun showChips(
        chipsList: List<SubCategoryChip>,
        handleItemSelected: (position: Int) -> Unit,
        selectedPosition: Int
    ) {
        makeGone(binding.loadingShimmer.root)
        makeVisible(binding.rvChips)
        chipsListAdapter = ChipsListAdapter(
            chipsList,
            selectedPosition
        ) {
            handleItemSelected(it)
        }
        binding.rvChips.adapter = chipsListAdapter
        binding.rvChips.scrollToPosition(selectedPosition)
    }

    fun showLoading() {
        makeGone(binding.rvChips)
        binding.loadingShimmer.run {
            makeVisible(root)
            rvChips.layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = false
            }

            // The number of placeholders fills the screen width: a 1080 px screen with a 300 px
            // step gives ceil(3.6) = 4 items.
            rvChips.adapter = SkeletonAdapter(ceil(resources.displayMetrics.widthPixels.toDouble() / resources.getDimensionPixelSize(DimensionIds.spacing_41x)).toInt())
            // Removing the decoration before adding it stops repeated showLoading calls from
            // stacking the same spacing.
            rvChips.removeItemDecoration(spacingDecoration)
            rvChips.addItemDecoration(spacingDecoration)
        }
    }

    fun hideLoading() {
        makeGone(binding.loadingShimmer.root)
    }

    fun scrollToChip(position: Int) {

        // The offset puts the chip's centre at the list's centre: a list 1000 wide and a chip 200
        // wide give 400. If the chip is not laid out, its width counts as 0. Both casts throw
        // unless rvChips uses a LinearLayoutManager.
        val offset = binding.rvChips.width / 2 -
                ((binding.rvChips.layoutManager as LinearLayoutManager).findViewByPosition(position)?.width
                    ?: 0) / 2
        (binding.rvChips.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            offset
        )
        chipsListAdapter.selectChip(position)
    }
}
