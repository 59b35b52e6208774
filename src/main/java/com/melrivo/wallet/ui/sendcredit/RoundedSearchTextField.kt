/*
 * A rounded, single-line search field that keeps its own text and forwards every change to the
 * caller, who does the actual filtering.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.wallet.StringResources

/** The contacts search field; each edit is handed to onSearch. */
@Composable
fun RoundedSearchTextField(onSearch: (String) -> Unit) {
    // The text lives in remembered state inside this composable. It survives recomposition, but
    // the caller can neither preset nor clear it.
    var query by remember { mutableStateOf("") }
    OutlinedTextField(
        value = query,
        onValueChange = {
            query = it
            onSearch(it)
        },
        placeholder = { Text(stringResource(StringResources.tous_les_contacts)) },
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
        modifier = Modifier.fillMaxWidth(),
    )
}
