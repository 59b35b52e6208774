/*
 * Renders a language picker. LanguageScreen places a header in a scaffold and builds a lazy list
 * from the view model's languages, drawing each entry with LanguageItem. Each entry is a pair: the
 * first value is the label, and the second is the value the model uses to check the current
 * language and to switch to a new one. Tapping a row launches switchLanguage and then restarts the
 * UI so the new language takes effect. The host activity is recreated, or in integration mode the
 * app's launch intent is started in a cleared new task.
 */
package com.melrivo.express_account.ui.language

import unnamed.clickableSingle
import unnamed.findActivity
import android.annotation.SuppressLint
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import androidx.hilt.navigation.compose.hiltViewModel

import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_common.ui.common.LocalGlobalScope
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.R

import kotlinx.coroutines.launch

/**
 * Draws one selectable row; the selected state changes the text colour and style and adds a
 * trailing check icon.
 */
@Composable
fun LanguageItem(title: String, isSelected: Boolean, onClick: () -> Unit) {
    // The click modifier sits on the whole row before the padding, so the vertical padding and the
    // icon are also part of the tap area.
    Row(
        Modifier
            .clickableSingle(onClick = { onClick() })
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left over, which pushes the check icon to the
        // end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            textAlign = TextAlign.Start,
            color = if (isSelected) ExpressTheme.colors.primaryText else ExpressTheme.colors.textSecondary,
            style = if (isSelected) ExpressTheme.typography.bodyMedium else ExpressTheme.typography.body
        )

        // Unselected rows get no icon, so their title fills the full width.
        if (isSelected) {
            Image(
                painterResource(R.drawable.ic_check),
                modifier = Modifier.size(24.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    ExpressTheme.colors.iconPrimary
                )
            )
        }
    }
}

/**
 * The scaffold's content padding is not applied to the list, hence the suppression.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun LanguageScreen(
    model: LanguageViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit
) {
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = { LanguageHeader(onNavigateBack) },
    ) {
        val context = LocalContext.current
        val scope = LocalGlobalScope.current
        val listState = rememberLazyListState()
        LazyColumn(
            Modifier
                .background(ExpressTheme.colors.background)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            state = listState,
        ) {
            // The item's second value serves both to mark the current language and as the argument
            // to switchLanguage.
            items(model.languages) { item ->
                LanguageItem(
                    title = item.first,
                    isSelected = model.isCurrentLanguage(item.second),
                ) {
                    // The restart runs in `also`, after switchLanguage has returned inside the
                    // coroutine, so the new language is applied before the activity is recreated
                    // or relaunched.
                    scope.launch {
                        //( if user is integrator we do forced recreation)
                        model.switchLanguage(item.second).also {
                            // If no activity is found from the context, the language is still
                            // switched but nothing is restarted.
                            context.findActivity()?.let {
                                if (!ExpressAccount.requireInstance.isIntegration) {
                                    it.recreate()
                                } else {
                                    val intent =
                                        it.packageManager.getLaunchIntentForPackage(it.packageName)
                                    // NEW_TASK with CLEAR_TASK removes the existing task and
                                    // starts the launch activity as the root of a fresh one.
                                    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    it.startActivity(intent)
                                }

                            }
                        }
                    }
                }
                // The divider follows every row, including the last one.
                Divider(color = ExpressTheme.colors.divider, thickness = 1.dp)
            }
        }
    }


}
