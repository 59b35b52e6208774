/*
 * Opens a full-screen dark store page and hosts a fragment inside Compose. openDarkStore stores a
 * composable layout in the shared DarkStoreActivity.content and only then starts
 * DarkStoreActivity. The layout has a header with a back button, a title and an optional subtitle,
 * then a divider, then DarkStoreCompose. DarkStoreCompose wraps a FragmentContainerView in an
 * AndroidView, clears any fragment left under its tag, and injects a new MainFragment. When it
 * leaves composition, it hides the software keyboard.
 */
package com.melrivo.express_common.ui.common

import unnamed.findActivity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.melrivo.darkstore.modules.mainFragment.userInterface.view.MainFragment
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.ext.injectFragmentIntoContainer
import com.melrivo.uicommon.DrawableResources

var enabled: Boolean = true

@Composable
fun DarkStoreCompose(
    storeId: String,
    modifier: Modifier = Modifier,
) {
    // The scope is read here during composition because CompositionLocal values cannot be read
    // inside the non-composable factory lambda.
    val globalScope = LocalGlobalScope.current
    // factory runs when the view is first created, and the empty update block does nothing on
    // recomposition, so the fragment is injected once per view creation.
    AndroidView(
        factory = { ctx ->
            val activity = ctx.findActivity()
            val containerId = 4771_234
            val tag = "4771235"
            val view = activity?.let { act ->
                val fragmentManager = act.supportFragmentManager
                // The fixed id lets injectFragmentIntoContainer find this container by
                // containerId.
                val containerView = FragmentContainerView(ctx).apply { id = containerId }
                // Drop a fragment left over under the same tag before injecting a fresh one
                fragmentManager.findFragmentByTag(tag)?.let {
                    fragmentManager.beginTransaction().remove(it).commit()
                }
                // The same id and tag are passed here, so a later creation finds and removes this
                // fragment through findFragmentByTag.
                act.injectFragmentIntoContainer(
                    scope = globalScope,
                    fragment = MainFragment(),
                    containerId = containerId,
                    fragmentTag = tag
                )
                containerView
            }
            view!!
        },
        modifier = Modifier.fillMaxSize().then(modifier),
        update = { _ ->
        }
    )


    // The controller is captured during composition so the non-composable onDispose block can use
    // it.
    val keyboardController = LocalSoftwareKeyboardController.current

    /** Hide the keyboard on release */
    DisposableEffect(true) {
        // With a constant key the effect is not restarted on recomposition, so this runs only when
        // DarkStoreCompose leaves composition.
        onDispose {
            keyboardController?.hide()
        }
    }
}

/**
 * Builds the screen content from the given title, subtitle and store id, then launches the
 * activity that shows it.
 */
fun openDarkStore(
    storeId: String,
    title: String,
    subtitle: String?,
    context: Context
) {
    // The lambda's receiver is kept as darkStoreActivity so the back button can reach its
    // onBackPressedDispatcher.
    DarkStoreActivity.content = {
        val darkStoreActivity = this
        Column(
            modifier = Modifier
                .fillMaxSize().statusBarsPadding().navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back goes through onBackPressedDispatcher, so registered back callbacks get the
                // first chance to handle it.
                CircleButton(
                    modifier = Modifier.padding(end = 16.dp),
                    iconRes = DrawableResources.ic_arrow_left_line,
                    backgroundColor = Color.Transparent,
                    action = { darkStoreActivity.onBackPressedDispatcher.onBackPressed() }
                )
                // weight(1f) gives the title column the width left after the button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    Text(
                        text = title,
                        modifier = Modifier,
                        color = ExpressTheme.colors.textPrimary,
                        style = ExpressTheme.typography.title
                    )
                    // The spacer is added only with a subtitle, so a title on its own has no
                    // trailing gap.
                    if (subtitle != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = subtitle,
                            modifier = Modifier,
                            color = ExpressTheme.colors.textSecondary,
                            style = ExpressTheme.typography.subtitle1
                        )
                    }
                }
            }
            Divider(
                modifier = Modifier.padding(horizontal = 0.dp),
                thickness = 1.dp,
                color = ExpressTheme.colors.divider
            )
            // weight(1f) gives the hosted fragment all the height below the header and divider.
            DarkStoreCompose(
                storeId = storeId,
                modifier = Modifier.weight(1f)
            )
        }
    }
    context.startActivity(Intent(context, DarkStoreActivity::class.java).apply {
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that is
        // not an Activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}
