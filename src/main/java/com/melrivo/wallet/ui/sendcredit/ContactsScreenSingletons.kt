/*
 * Supplies the two section headers of the contacts list as composable lambdas with a LazyItemScope
 * receiver, so a lazy list can pass them straight in as header or item content. Each draws a bold,
 * light-gray, full-width label over an opaque white fill, then a Divider. The two differ only in
 * their string resource and top padding: 16dp for recent contacts and 25dp for all contacts.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.StringResources

/**
 * Kept as object properties so every caller gets the same lambda instances across recompositions;
 * the string lookup and theme typography resolve only when a list item invokes them.
 */
object ContactsScreenSingletons {
    // Sticky header above the recent contacts section
    val recentContactsHeaderLambda: (@Composable() (LazyItemScope.() -> Unit)) = {
        Text(
            text = stringResource(id = StringResources.contact_recent),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(top = 16.dp, bottom = 6.dp),
            color = Color.LightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1,
        )

        Divider()
    }

    // Sticky header above the all contacts section
    val allContactsHeaderLambda: (@Composable() (LazyItemScope.() -> Unit)) = {
        Text(
            text = stringResource(id = StringResources.all_contacts),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(top = 25.dp, bottom = 6.dp),
            color = Color.LightGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1,
        )

        Divider()
    }
}
