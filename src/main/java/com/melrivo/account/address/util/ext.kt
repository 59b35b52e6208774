/*
 * Extension helpers. Two text watchers pass search-field edits to callbacks, and keyboard hiding
 * works from an Activity or a given View. The remaining helpers find, order, split, parse, label
 * and convert UserAddress values and AddressType names.
 */
package com.melrivo.account.address.util

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.melrivo.account.address.StringResources
import com.melrivo.account.address.model.superapp.AddNewAddressRequest
import com.melrivo.account.address.model.superapp.AddressType
import com.melrivo.account.address.model.superapp.UserAddress
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each change launches a coroutine on coroutineScope that first calls removeEmptyView. It then
 * calls removeSearch if the trimmed text is shorter than three characters, and otherwise calls
 * search with the untrimmed text: 'ab ' clears, while ' abc' searches ' abc'.
 */
internal fun AppCompatEditText.addTextChangedListenerWithTimer(
	coroutineScope: CoroutineScope, search: (add: String) -> Unit, removeEmptyView:() -> Unit, removeSearch: () -> Unit
) {
	addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(editable: Editable?) {
			val edit = editable.toString()
			coroutineScope.launch {
				removeEmptyView()
				when {
					edit.trim().length < 3 -> {
						removeSearch()
					}
					else -> {
						search(edit)
					}
				}
			}
		}
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	})
}

internal fun Activity.hideKeyboard() {
	// With no focused view, a new unattached View is passed so the call still has a view to take a
	// window token from.
	hideKeyboard(currentFocus ?: View(this))
}

internal fun Context.hideKeyboard(view: View) {
	val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
	inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Returns the first address of this type in list order, or null if none matches.
 */
internal fun AddressType.findAddressOfType(addressList: List<UserAddress>): UserAddress? =
	addressList.find { it.type == this }

/**
 * A nonzero result only comes from comparing Home or Work against Other or None, which sort after
 * them. Every other pair compares equal.
 */
internal fun MutableList<UserAddress>.sortAddresses() = sortWith { first, second ->
	when (first.type) {
		// sortWith is stable, so addresses within the same group keep their input order.
		AddressType.Home -> when (second.type) {
			AddressType.Other, AddressType.None -> -1
			else -> 0
		}
		AddressType.Work -> when (second.type) {
			AddressType.Other, AddressType.None -> -1
			else -> 0
		}
		AddressType.Other, AddressType.None -> when (second.type) {
			AddressType.Home, AddressType.Work -> 1
			else -> 0
		}
	}
}

/**
 * Splits on commas. With more than two parts, the last two form the second line and the rest form
 * the first, so 'a,b,c,d' gives ('a,b', 'c,d'). Two or fewer parts, a blank line, or any exception
 * gives the whole string twice. Spaces after commas are kept.
 */
internal fun String.splitAddressLines(): Pair<String, String> {
	val strings = this.split(",")
	return try {
		val size = strings.size
		if (size > 2) {
			val address1 = strings.subList(0, size - 2)
			val joinLine1 = address1.joinToString(",")

			val address2: List<String> = strings.subList(size - 2, size)
			val joinLine2 = address2.joinToString(",")

			if (joinLine1.trim().isEmpty() || joinLine2.trim().isEmpty()) {
				Pair(this, this)
			} else {
				Pair(joinLine1, joinLine2)
			}
		} else {
			Pair(this, this)
		}
	} catch (e: Exception) {
		Pair(this, this)
	}
}

/**
 * Only a lowercase first character is uppercased, and then an exact enum-name match is needed:
 * 'home' gives Home, but 'HOME' or an empty string throws inside valueOf and returns null.
 */
internal fun String.parseAddressType(): AddressType? {
	return try {
		// Capitalize the first letter
		val capitalizedName = this.replaceFirstChar { firstChar ->
			if (firstChar.isLowerCase()) {
				firstChar.titlecase(Locale.ROOT)
			} else {
				firstChar.toString()
			}
		}

		AddressType.valueOf(capitalizedName)
	} catch (e: IllegalArgumentException) {
		null
	}
}

/**
 * None and unparsable strings fall through to the empty label.
 */
internal fun String.addressTypeLabel(context: Context): String = when (this.parseAddressType()) {
	AddressType.Home -> context.getString(StringResources.type_home)
	AddressType.Work -> context.getString(StringResources.type_work)
	AddressType.Other -> context.getString(StringResources.type_other)
	else -> ""
}

/**
 * Arguments are positional, so their order must match AddNewAddressRequest's constructor. The type
 * is passed as its enum name, for example Home.
 */
internal fun UserAddress.toAddRequest() = AddNewAddressRequest(
	id, name, building, country, details, formattedAddress, userLocation, type.name
)

/**
 * Follows the search field's text: a non-blank text is handed to onSearch; an emptied field calls
 * onEmpty, then onClear.
 */
internal fun android.widget.EditText.addSearchTextWatcher(
    scope: kotlinx.coroutines.CoroutineScope,
    onSearch: (String) -> Unit,
    onEmpty: () -> Unit,
    onClear: () -> Unit
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Whitespace-only text counts as empty. This runs at once on each change, with no
            // coroutine and no length threshold.
            if (s.isNullOrBlank()) {
                onEmpty()
                onClear()
            } else {
                onSearch(s.toString())
            }
        }
    })
}
