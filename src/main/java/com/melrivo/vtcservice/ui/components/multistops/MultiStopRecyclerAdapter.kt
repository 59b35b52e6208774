/*
 * Shows an editable route list in a RecyclerView: the first row is the pickup, the last row is the
 * destination and any rows between are stops. Each row's text watcher writes typed text back into
 * the shared `items` list and posts it on `textEvent`, while the add and delete buttons insert or
 * remove rows and post their own events. Focus and keyboard follow the per-item `isFocused` and
 * highlight flags on each bind. `items` and `maxStops` must be set before binding, and a drag
 * calls `moveItem` for each swap, then `onDropped` once to rebind every row. Watchers keep the
 * list object that `items` held when their holder was created, so the list should be changed in
 * place rather than replaced.
 */
package com.melrivo.vtcservice.ui.components.multistops

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melrivo.core.util.Event
import com.melrivo.common.extentions.gone
import com.melrivo.common.extentions.visible
import com.melrivo.vtcservice.R

import java.util.Collections

import timber.log.Timber

/**
 * Reports to observers through the LiveData channels: text edits, added or removed stops, the row
 * index to focus, and an edit-enable channel. Each event is wrapped in a new `Event`.
 */
internal class MultiStopRecyclerAdapter(
    private val itemTouchHelper: ItemTouchHelper,
    private var textEvent: MutableLiveData<Event<MultiStopItem>>,
    private var addStopEvent: MutableLiveData<Event<Unit>>,
    private var removeStopEvent: MutableLiveData<Event<Unit>>,
    private var editFocusEvent: MutableLiveData<Event<Int>>,
    private var enableEditEvent: MutableLiveData<Event<Unit>>
) :
    RecyclerView.Adapter<MultiStopRecyclerAdapter.MultiStopViewHolder>(){

    /**
     * Only decides whether the last row shows its add button.
     */
    var isMultiStopAvailable = false
    private var mLayoutInflater: LayoutInflater? = null
    /**
     * Index 0 is the pickup and the last index is the destination, so this list always holds two
     * more entries than there are stops.
     */
    var items = ArrayList<MultiStopItem>()
    /**
     * Caps the list at `maxStops + 2` rows, which hides the add button and makes add clicks do
     * nothing.
     */
    var maxStops = 0
    /**
     * Checked only by `openKeyBoard`.
     */
    var isMultiStopsViewFocusable = true

    private fun onClickAddItem(index: Int) {
        // The list holds the pickup and the destination besides the stops
        if (items.size < maxStops + 2) {
            // Inserting at `lastIndex` puts the new stop just before the destination: [A, S, B]
            // has `lastIndex` 2, so the list becomes [A, S, new, B], and `lastIndex - 1` (2)
            // points at the new stop.
            items.add(items.lastIndex, MultiStopItem())
            editFocusEvent.value = Event(items.lastIndex - 1)
            // Refreshing the whole list is needed because hints, buttons and tags depend on each
            // row's position and the row count.
            notifyDataSetChanged()
            addStopEvent.value = Event(Unit)
        }
    }

    private fun removeFocus() {
        items.forEach {
            it.isFocused = false
        }
    }

    /**
     * Clears every focus flag after the removal, so the rebind doesn't refocus a row or reopen the
     * keyboard.
     */
    private fun onClickDeleteItem(index: Int) {
        items.removeAt(index)
        removeFocus()
        notifyDataSetChanged()
        removeStopEvent.value = Event(Unit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiStopViewHolder {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        val view = mLayoutInflater!!.inflate(R.layout.multistop_item_edit_text, parent, false)
        // Each holder gets its own watcher that shares this adapter's list and text channel.
        return MultiStopViewHolder(view, MyCustomWatcher(items, textEvent))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun isLastPosition(position: Int): Boolean {
        return position == itemCount - 1
    }

    override fun onBindViewHolder(holder: MultiStopViewHolder, position: Int) {
        // Reads by `adapterPosition` instead of `position`, and `item` is captured by the touch
        // listener set below.
        val item = items[holder.adapterPosition]
        // The touch listener reads this tag only when a touch happens, so it picks up the index
        // from the latest bind.
        holder.editText.tag = holder.adapterPosition
        holder.textInputLayout.hint = getText(holder.adapterPosition, itemCount, holder.editText.context)
        enableEditText(holder.adapterPosition, holder.editText, holder.textInputLayout)
        // Must run before `setText` below, because that call fires the watcher, which writes to
        // `items` at the stored index.
        holder.myCustomWatcher.updatePosition(holder.adapterPosition)
        // Returning true consumes every touch, so focus, cursor, highlight and keyboard are
        // handled by hand on `ACTION_UP`.
        holder.editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                editFocusEvent.value = Event(holder.editText.tag as Int)
                holder.editText.isFocusableInTouchMode = true
                holder.editText.isFocusable = true
                holder.editText.requestFocus()
                placeCursorToEnd(holder.editText)
                if(item.hightlightOnTouch){
                    hightEditText(holder.editText)
                }
                openKeyBoard(holder.editText)
            }
            true
        }
        // Rows that aren't flagged as focused can't take focus until they are touched.
        holder.editText.isFocusableInTouchMode = item.isFocused
        holder.editText.isFocusable = item.isFocused
        Timber.d("qq item.isFocused $position ${item.isFocused}")
        Timber.d("qq item.text ${item.text}")
        Timber.d("qq item.isEnabled ${holder.editText.isEnabled}")
        // With hint animation off, `setText` moves the hint at once. `setText` also fires the
        // watcher, which posts `textEvent` and writes the same text back into `items`.
        holder.textInputLayout.isHintAnimationEnabled = false

        holder.editText.setText(item.text)
        holder.textInputLayout.isHintAnimationEnabled = true
        // The highlight runs only once: the flag is cleared, so later binds skip it. After 200 ms
        // the whole text is selected, but only if the focus request succeeds.
        if(item.isHighLightable){
            editFocusEvent.value = Event(holder.editText.tag as Int)
            holder.textInputLayout.postDelayed(Runnable {
                if (holder.editText.requestFocus()) {
                    holder.editText.setSelection(0, holder.editText.text.toString().length)
                }
            },  200L)
            item.isHighLightable = false
        }
        Timber.d("qq ==========")
        if(item.isFocused) {
            placeCursorToEnd(holder.editText)
            holder.editText.requestFocus()
            openKeyBoard(holder.editText)
        }

        holder.btnAdd.setOnClickListener {
            onClickAddItem(holder.adapterPosition)
            openKeyBoard(holder.editText)
        }

        holder.btnDelete.setOnClickListener {
            onClickDeleteItem(holder.adapterPosition)
        }
        // With 4 rows: row 0 shows no buttons, rows 1 and 2 show delete, and row 3 shows add only
        // when multi-stop is available.
        if (isLastPosition(holder.adapterPosition)) {
            if (isMultiStopAvailable) {
                holder.btnAdd.visible()
            } else {
                holder.btnAdd.gone()
            }
            holder.btnDelete.gone()
        } else if (1 <= holder.adapterPosition && holder.adapterPosition < itemCount - 1) {
            holder.btnDelete.visible()
            holder.btnAdd.gone()
        } else {
            holder.btnDelete.gone()
            holder.btnAdd.gone()
        }
        // For example, with `maxStops` 2, having 4 rows means the list is full and the add button
        // is hidden.
        if (itemCount == maxStops + 2) {
            holder.btnAdd.gone()
        }

    }

    private fun openKeyBoard(editText: EditText){
        // The keyboard is never opened while the multi-stop view is marked not focusable.
        if(isMultiStopsViewFocusable) {
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is requested with `SHOW_FORCED`.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun enableEditText(position: Int, editText: TextInputEditText, textInputLayout: TextInputLayout) {
        // The drag icon appears only on rows other than the pickup, and only when there are more
        // than two rows.
        if (itemCount == 2 || position == 0) {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        } else {
            textInputLayout.endIconDrawable =
                ContextCompat.getDrawable(textInputLayout.context, R.drawable.ic_drag_button)
            textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        }
        editText.isEnabled = true
        editText.setTextColor(
            ContextCompat.getColorStateList(
                editText.context,
                R.color.just_black
            )
        )
    }

    private fun setLoadingEditText(context: Context, textInputLayout: TextInputLayout) {
        val progressBarDrawable = getProgressBarDrawable(context)
        progressBarDrawable.setTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.go_500_p
            )
        )
        progressBarDrawable.colorFilter = getDrawableFilter(context)
        textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        textInputLayout.endIconDrawable = progressBarDrawable
        (progressBarDrawable as? Animatable)?.start()
    }

    private fun getProgressBarDrawable(context: Context): Drawable {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.progressBarStyleSmall,
            typedValue,
            false
        )
        val attributesArray = context.obtainStyledAttributes(
            typedValue.data, intArrayOf(
                android.R.attr.indeterminateDrawable
            )
        )
        val drawable = attributesArray.getDrawableOrThrow(0)
        attributesArray.recycle()
        return drawable
    }

    private fun getDrawableFilter(context: Context): PorterDuffColorFilter {
        return PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                R.color.go_500_p
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun setClearTextIcon(context: Context, textInputLayout: TextInputLayout) {
        val clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_cancel_black)
        clearDrawable?.setTintList(
            ContextCompat.getColorStateList(
                context,
                R.color.greyscale_500
            )
        )
        textInputLayout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        textInputLayout.endIconDrawable = clearDrawable
        textInputLayout.setEndIconTintList(
            ContextCompat.getColorStateList(context, R.color.greyscale_500))
    }

    /**
     * With size 4: 0 gets the location hint, 1 gets the first stop hint, 2 gets the stops string
     * formatted with 2, and 3 gets the final stop hint. With size 2, only indices 0 and 1 match.
     * Any index that matches no case gets an empty hint.
     */
    private fun getText(index: Int, size: Int, context: Context): String {
        var hint = ""
        if (size == 2) {
            when {
                index == 0 -> {
                    hint = context.getString(R.string.set_your_location)
                }
                index == 1 -> {
                    hint = context.getString(R.string.pickup_destination_search_position)
                }
            }
        } else {
            when {
                index == 0 -> {
                    hint = context.getString(R.string.set_your_location)
                }
                1 <= index && index < size - 1 -> {
                    if (index == 1)
                        hint = context.getString(R.string.first_stop)
                    else if (index >= 2)
                        hint = context.getString(R.string.multistop_edittext_stops,index)
                }
                index == size - 1 -> {
                    hint = context.getString(R.string.final_stop)
                }
            }
        }

        return hint
    }

    /**
     * Tracks a single row index that is reset on every bind, because the holder, and so its
     * watcher, can be reused for another row.
     */
    class MyCustomWatcher(var items: ArrayList<MultiStopItem>, var textEvent: MutableLiveData<Event<MultiStopItem>>) : TextWatcher {

        private var position = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Posts a new item built from the text and index, then stores the text in the shared
            // list. An index outside the list throws.
            textEvent.value = Event(MultiStopItem(s.toString(), index = position))
            items[position].text = s.toString()
        }
    }

    /**
     * The watcher is attached once, when the holder is created; later binds only change its index.
     */
    inner class MultiStopViewHolder(itemView: View, val myCustomWatcher: MyCustomWatcher) : RecyclerView.ViewHolder(itemView) {
        val btnDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        val btnAdd: ImageView = itemView.findViewById(R.id.imgAdd)
        val editText: TextInputEditText = itemView.findViewById(R.id.editTextMultiStop)
        val textInputLayout: TextInputLayout = itemView.findViewById(R.id.editTextMultiStopTil)

        init {
            editText.addTextChangedListener(myCustomWatcher)
        }
    }

    /**
     * Only swaps the two entries and notifies nothing, so rows show the new order after
     * `onDropped` rebinds them. Both indices must be within the list.
     */
    fun moveItem(from: Int, to: Int) {
        Collections.swap(items, from, to)
    }

    /**
     * Rebinding everything brings hints, tags, buttons and watcher indices in line with the order
     * after the drag.
     */
    fun onDropped(position: Int) {
        Timber.d("DD onDropped $position")
        editFocusEvent.value = Event(position)
        notifyDataSetChanged()
    }


   private fun placeCursorToEnd(editText: EditText){
       editText.setSelection(editText.text.length)
   }

    /**
     * Selects all text after 50 ms, only if the focus request succeeds.
     */
    private fun hightEditText(editText: EditText){
        editText.postDelayed(Runnable {
            if (editText.requestFocus()) {
                editText.setSelection(0, editText.text.toString().length)
            }
        }, 50L)
    }
}
