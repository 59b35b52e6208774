/*
 * Builds the send-credit contact picker in Compose. ContactsScreen unwraps the view model's
 * allContacts and recentContacts with .value and passes plain lists to ContactsScreenContent. That
 * function lays out a header, then RoundedSearchTextField, which is handed a callback that
 * forwards to the view model's searchContacts. Below that come a manual-entry row and
 * ContactsList, which puts a recent section and then an all-contacts section into one LazyColumn,
 * with every row drawn by ContactItem. Every contact selection calls the shared
 * onConfirmNavigationClick with the contact and false, while the manual-entry row calls
 * onSendCreditNavigationClick instead.
 */
package com.melrivo.wallet.ui.sendcredit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.ColorRes
import com.melrivo.wallet.DrawableResources
import com.melrivo.wallet.StringResources
import com.melrivo.wallet.domain.models.NewContact
import com.melrivo.wallet.ui.ShadowImitationGreyToWhite

/**
 * Draws one contact row: a grey circular avatar, the bold name above the phone number, and a
 * trailing control pushed to the right edge. showArrow picks the trailing control, either a
 * chevron (recent section) or a "select" pill (all-contacts section). Both call
 * onConfirmNavigationClick(contact, false), so the Boolean passed on is the same whichever control
 * is shown. Only the trailing control is clickable, not the whole row.
 */
@Composable
fun ContactItem(
    contact: NewContact,
    showArrow: Boolean,
    onConfirmNavigationClick : (NewContact,Boolean) -> Unit,
){
    Row (modifier = Modifier
        .background(Color.White)
        .padding(top = 16.dp), verticalAlignment = Alignment.CenterVertically
    ){

        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = ColorRes.greyscale_100),
                    shape = CircleShape
                )
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(painter = painterResource(id = DrawableResources.ic_person_outline), contentDescription = "person")
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = contact.name,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body1 )
            Text(
                text = contact.phoneNumber,
                color = colorResource(id = ColorRes.just_black),
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.body2)
        }
        // A weighted spacer takes all leftover row width, so the trailing control stays at the
        // right edge whatever the name or number length.
        Spacer(modifier = Modifier.weight(1f))
        if (showArrow) {
            Image(
                painter = painterResource(id = DrawableResources.ic_arrow_chevron_right),
                contentDescription = "arrow",
                modifier = Modifier.clickable {
                    onConfirmNavigationClick(contact,false)
                }
            )
        }
        else {
            // drawBehind comes before padding, so the rounded black pill is painted across the
            // padded area and the white text sits inside it with 10 dp of pill on each side.
            Text(
                text = stringResource(id = StringResources.select),
                modifier = Modifier
                    .drawBehind(
                        DrawBehindBackground
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp)
                    .clickable {
                        onConfirmNavigationClick(contact,false)
                    },
                color = Color.White,
                fontSize = 12.sp)
        }
    }
}

/**
 * Each section header is emitted only when its list is non-empty, so an empty list drops both the
 * header and its rows. With both lists empty, the LazyColumn has no items. Recent contacts always
 * come before all contacts, and the same contact may appear in both sections if both lists hold
 * it.
 */
@Composable
fun ContactsList(
    allContacts: List<NewContact>,
    recentContacts: List<NewContact>,
    onConfirmNavigationClick : (NewContact,Boolean) -> Unit
) {

        Surface(modifier = Modifier.fillMaxWidth() ){

            LazyColumn {
                if (recentContacts.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(id = StringResources.les_recents),
                            color = Color.Black
                        )
                    }
                    // Each lazy item holds the row, a 10 dp gap and a divider, so the divider
                    // scrolls with its contact. The index runs from 0 until size, e.g. a size of 3
                    // gives recentContacts[0], [1] and [2].
                    items(recentContacts.size) {
                        ContactItem(contact = recentContacts[it],
                            showArrow = true,
                            onConfirmNavigationClick = onConfirmNavigationClick
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Divider()
                    }
                }
                if (allContacts.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(id = StringResources.tous_les_contacts),
                            color = Color.Black
                        )
                    }
                    items(allContacts.size) {
                        ContactItem(contact = allContacts[it],
                            showArrow = false,
                            onConfirmNavigationClick = onConfirmNavigationClick
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Divider()
                    }
                }
            }

    }
}

/**
 * Reads .value from both view-model holders during composition and passes the plain lists down.
 * This keeps ContactsScreenContent free of the view model, so it takes only lists and callbacks.
 * Search text goes straight to mViewModel.searchContacts, and the navigation callbacks pass
 * through unchanged.
 */
@Composable
fun ContactsScreen(
    mViewModel: ContactsViewModel,
    onBackClick: () -> Unit,
    onSendCreditNavigationClick: () -> Unit,
    onConfirmNavigationClick: (NewContact, Boolean) -> Unit,
){

    val contacts = mViewModel.allContacts
    val recentContacts = mViewModel.recentContacts
    val newContacts = contacts.value
    val recentNewContacts = recentContacts.value

    ContactsScreenContent(
        contacts = newContacts,
        recentContacts = recentNewContacts,
        onBackClick = onBackClick,
        onSearchContactsCallBack = {
            mViewModel.searchContacts(it)
                                   },
        onSendCreditNavigationClick = onSendCreditNavigationClick,
        onConfirmNavigationClick = onConfirmNavigationClick
    )
}

@Composable
fun ContactsScreenContent(
    contacts: List<NewContact>,
    recentContacts: List<NewContact>,
    onBackClick: () -> Unit,
    onSearchContactsCallBack: (String) -> Unit,
    onSendCreditNavigationClick: () -> Unit,
    onConfirmNavigationClick: (NewContact, Boolean) -> Unit
){

    // The top bar wraps TopAppBar in a Column padded by the status-bar insets, so the bar is laid
    // out below the system status bar, with ShadowImitationGreyToWhite drawn under it in place of
    // elevation. The body Column adds the Scaffold's top padding to its own 20 dp, so content
    // begins 20 dp below that bar block.
    Scaffold(topBar = {
    Column(modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars)) {
        TopAppBar(
            title = { SendCreditTopBar(onBackClick)},
            backgroundColor = Color.White,
            elevation = 0.dp
        )
        ShadowImitationGreyToWhite()
    }
}) { padding ->

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
                .padding(top = padding.calculateTopPadding())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = StringResources.find_user_melrivo),
                color = colorResource(id = ColorRes.just_black),
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            RoundedSearchTextField(
                onSearchContactsCallBack
            )
            Spacer(modifier = Modifier.height(30.dp))
            NavigateToSendScreenScreenView(onSendCreditNavigationClick = onSendCreditNavigationClick)
            // The list is placed last, after the fixed text, search field and manual-entry row, so
            // only the contacts scroll while those controls stay in place.
            ContactsList(
                allContacts = contacts,
                recentContacts = recentContacts,
                onConfirmNavigationClick = onConfirmNavigationClick
            )
        }
    }
}

/**
 * Shows the "add a number manually" row: a grey circular add-person icon, a label and a trailing
 * chevron. Both the whole row and the chevron are clickable. A tap on the chevron is handled by
 * its own inner clickable, so onSendCreditNavigationClick fires once whichever part is tapped.
 */
@Composable
fun NavigateToSendScreenScreenView(
    onSendCreditNavigationClick: () -> Unit,
){
    Row(
        modifier = Modifier.clickable {
            onSendCreditNavigationClick()
        },
        verticalAlignment = Alignment.CenterVertically
    ){
        Box(modifier = Modifier
            .background(
                color = colorResource(id = ColorRes.greyscale_100),
                shape = CircleShape
            )
            .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ){
            Image(painter = painterResource(id = DrawableResources.ic_person___add___fill), contentDescription = "person")
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = stringResource(id = StringResources.ajouter_un_num_ro_manuellement),
            color= colorResource(id = ColorRes.just_black),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.weight(1f))

        Image(painter = painterResource(id = DrawableResources.ic_arrow_chevron_right), contentDescription = "arrow",
            modifier = Modifier.clickable {
                onSendCreditNavigationClick()
            }
        )
    }
}
