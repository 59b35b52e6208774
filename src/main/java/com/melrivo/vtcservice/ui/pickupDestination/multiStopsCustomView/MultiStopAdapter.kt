/*
 * Binds an ordered list of stop items to editable text rows, one row per item, from the starting
 * location through the stops to the final one. Each row gets its hint and end icon from its index
 * and the list size. Its add, delete or loading controls come from the editable, deletable and
 * focusedPosition flags. Taps, focus requests, add and delete clicks and text edits go back to the
 * caller through the constructor callbacks, and the row index is stored in the field's tag.
 * Dragging reorders rows through swapItems, and the rows redraw once onItemDropped is called.
 */
package com.melrivo.vtcservice.ui.pickupDestination.multiStopsCustomView

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.common.ui.ext.inflateBinding
import com.melrivo.uicommon.extentions.setGone
import com.melrivo.uicommon.extentions.setVisible
import com.melrivo.vtcservice.ColorRes
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.databinding.MultistopItemEditTextBinding
import com.melrivo.vtcservice.domain.model.MultiStopItem
import timber.log.Timber
import java.util.Collections

/**
 * onEditFocusEventTriggered receives a row index on touch, on a pending highlight and on drop,
 * while onClickDeleteItem gets the index captured when the row was bound.
 */
class MultiStopAdapter(
    private val onClickAddItem: () -> Unit,
    private val onEditFocusEventTriggered: (index: Int) -> Unit,
    private val onClickDeleteItem: (position: Int) -> Unit,
    private val onTextChangedEventTriggered: (multiStopItem: MultiStopItem) -> Unit,
    private val openKeyBoard: () -> Unit
) : RecyclerView.Adapter<MultiStopAdapter.MultiStopViewHolder>() {

    var isLoading: Boolean = false
    var items: List<MultiStopItem> = listOf()
    /**
     * editable, deletable and focusedPosition are read only in updateIcons, so new values show
     * only after the rows are rebound.
     */
    var editable: Boolean = false
    var deletable: Boolean = false
    var focusedPosition: Int = 0

    override fun getItemCount(): Int = items.size

    /**
     * Swaps two entries in place without notifying the adapter, so rows redraw only when
     * onItemDropped runs notifyDataSetChanged.
     */
    fun swapItems(fromPosition: Int, toPosition: Int) {
        Collections.swap(items, fromPosition, toPosition)
    }


    // Add a method to handle drop events
    fun onItemDropped(position: Int) {
        Timber.d("DD onDropped $position")
        onEditFocusEventTriggered(position)
        // Rebinds every row so that hints, icons and tags match the new order after a drag.
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MultiStopViewHolder, position: Int) {
        // Reads the holder's adapterPosition rather than the position argument and passes it as
        // the index that bind stores in the tag.
        holder.bind(item = items[holder.adapterPosition], position = holder.adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiStopViewHolder {
        // The watcher is handed the items list as it stands when this holder is created, and its
        // row index is set again on each bind.
        return MultiStopViewHolder(
            myCustomWatcher = MultiStopTextWatcher(items, onTextChangedEventTriggered),
            parent = parent
        )
    }

    private fun updateStopFieldStyle(
        position: Int,
        text: TextInputEditText,
        layout: TextInputLayout
    ) {
        // Rows get no end icon when there are only two rows, and the first row never gets one.
        // Every other row shows the drag handle, so with four rows, rows 1 to 3 show it.
        if (itemCount == 2 || position == 0) {
            layout.endIconMode = TextInputLayout.END_ICON_NONE
        } else {
            layout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            layout.endIconDrawable =
                ContextCompat.getDrawable(layout.context, DrawableIds.ic_drag_button)
        }

        text.isEnabled = true
        text.setTextColor(
            ContextCompat.getColorStateList(
                text.context,
                ColorRes.brand_900
            )
        )
    }

    /**
     * With two rows, index 0 gets the location text and index 1 the search text. Otherwise index 0
     * gets the location text, index 1 the first-stop text, other middle indexes the numbered-stops
     * text with the index, and the last index the final-stop text. For size 4 that gives 0
     * location, 1 first stop, 2 numbered with 2, and 3 final stop.
     */
    private fun getStopHint(index: Int, size: Int, context: Context): String {
        return when {
            size == 2 -> when (index) {
                0 -> context.getString(StringResources.set_your_location)
                1 -> context.getString(StringResources.pickup_destination_search_position)
                else -> ""
            }
            else -> when {
                index == 0 -> context.getString(StringResources.set_your_location)
                index in 1 until size - 1 -> when (index) {
                    1 -> context.getString(StringResources.first_stop)
                    else -> if (index >= 2) context.getString(
                        StringResources.multistop_edittext_stops,
                        index
                    ) else ""
                }
                index == size - 1 -> context.getString(StringResources.final_stop)
                else -> ""
            }
        }
    }

    // Focuses the field and selects its whole text after a short delay
    private fun selectTextDelayed(editText: EditText) {
        // This runs after the touch handler's placeCursorAtEnd, so the full selection replaces the
        // caret at the end.
        editText.postDelayed({
            if (editText.requestFocus()) {
                editText.setSelection(0, editText.text.toString().length)
            }
        }, 50L)
    }


    /**
     * Each holder adds its own watcher once, in init, so rebinding only moves the watcher's
     * position instead of stacking listeners.
     */
    inner class MultiStopViewHolder constructor(
        private val myCustomWatcher: MultiStopTextWatcher,
        val parent: ViewGroup,
        private val binding: MultistopItemEditTextBinding = parent.inflateBinding(
            MultistopItemEditTextBinding::inflate
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.editTextMultiStop.addTextChangedListener(myCustomWatcher)
        }

        fun bind(item: MultiStopItem, position: Int) {
            // The touch listener and requestPendingFocus read the tag back as an Int, so it must
            // be set before they run.
            binding.editTextMultiStop.tag = position
            val totalSize = itemCount
            val context=binding.editTextMultiStop.context
            binding.editTextMultiStop.hint = getStopHint(position, totalSize, context)
            binding.editTextMultiStopTil.isHintEnabled = false
            updateStopFieldStyle(position, binding.editTextMultiStop, binding.editTextMultiStopTil)
            // The position is updated before setText, so any callback the watcher raises while the
            // text is replaced refers to this row.
            myCustomWatcher.setPosition(position)
            setTouchListener(item)
            setFocusable(item)
            binding.editTextMultiStop.setText(item.text)
            refreshHintAnimation()
            // A pending highlight is handled before focusIfNeeded, and both can request focus for
            // the same row.
            requestPendingFocus(item)
            focusIfNeeded(item)
            binding.imgAdd.setOnClickListener { handleAddClick(it) }
            // The delete click uses the position captured at bind time, which stays in place until
            // the row is rebound.
            binding.imgDelete.setOnClickListener { handleDeleteClick(position, it) }

            updateIcons(position)
        }

        private fun refreshHintAnimation() {
            binding.editTextMultiStopTil.isHintAnimationEnabled = false
            binding.editTextMultiStopTil.isHintAnimationEnabled = true
        }

        private fun requestPendingFocus(item: MultiStopItem) {
            // A highlight request is used up once: the flag is cleared at once, the caller is told
            // the index, and 200 ms later the field takes focus and selects all its text.
            if (item.isHighLightable) {
                onEditFocusEventTriggered(binding.editTextMultiStop.tag as Int)
                binding.editTextMultiStopTil.postDelayed({
                    focusAndSelectText()
                }, FOCUS_DELAY)

                item.isHighLightable = false
            }
        }

        private fun focusAndSelectText() {
            if (binding.editTextMultiStop.requestFocus()) {
                binding.editTextMultiStop.setSelection(0, binding.editTextMultiStop.text.toString().length)
            }
        }

        private fun setFocusable(item: MultiStopItem) {
            // Only the focused item can take focus on bind, so other rows don't grab it. The touch
            // listener turns focusability back on when the row is tapped.
            binding.editTextMultiStop.isFocusableInTouchMode =
                item.isFocused
            binding.editTextMultiStop.isFocusable =
                item.isFocused
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setTouchListener(item: MultiStopItem) {
            // Returning true for every event keeps the EditText's own touch handling from running.
            // Focus, caret and keyboard are set here on ACTION_UP only.
            binding.editTextMultiStop.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    onEditFocusEventTriggered(binding.editTextMultiStop.tag as Int)
                    binding.editTextMultiStop.isFocusableInTouchMode = true
                    binding.editTextMultiStop.isFocusable = true
                    binding.editTextMultiStop.requestFocus()
                    binding.editTextMultiStop.placeCursorAtEnd()
                    // With hightlightOnTouch set, the caret placed at the end is replaced 50 ms
                    // later by a selection of the whole text.
                    if (item.hightlightOnTouch) selectTextDelayed(binding.editTextMultiStop)
                    openKeyBoard()
                }
                return@setOnTouchListener true
            }
        }

        private fun focusIfNeeded(item: MultiStopItem) {
            if (item.isFocused) {
                binding.editTextMultiStop.placeCursorAtEnd()
                binding.editTextMultiStop.requestFocus()
                openKeyBoard()
            }
        }

        private fun handleAddClick(view: View) {
            onClickAddItem()
            openKeyBoard()
        }

        private fun handleDeleteClick(position: Int, view: View) {
            onClickDeleteItem(position)
        }

        private fun updateIcons(position: Int) {
            // Controls start hidden and are then shown by rule. With four rows and focusedPosition
            // 1, rows 1 and 2 would show delete and row 3 add, but row 2 follows the focused row
            // and shows nothing. A focusedPosition of 0 skips that rule.
            binding.hideControls()
            if (editable) {
                if (position in 1 until itemCount - 1) {
                    binding.imgDelete.setVisible()
                } else if (position == itemCount - 1) {
                    binding.imgAdd.setVisible()
                }
                // The row right after the focused one shows no controls
                if (focusedPosition > 0) {
                    if (position == focusedPosition + 1)
                        binding.hideControls()
                }
                // With two rows and deletable set, row 1 shows the loading indicator instead of
                // add or delete.
                if (itemCount == 2 && deletable) {
                    if (position > 0) {
                        binding.imgDelete.setGone()
                        binding.imgAdd.setGone()
                        binding.loading.setVisible()
                    }
                }
            }
        }

        /**
         * Hides all three controls, and is also used to blank the row after the focused one.
         */
        private fun MultistopItemEditTextBinding.hideControls() {
            imgAdd.setGone()
            imgDelete.setGone()
            loading.setGone()
        }

    }


    companion object {
        /**
         * Delay in ms before a pending highlight focuses the field and selects its text.
         */
        private const val FOCUS_DELAY = 200L
    }
}
