/*
 * Draws a cart bar at the bottom of a parent Box from the state of `CartBadgeViewModel`, and
 * reports the bar's measured height to the caller through `onHeightChanged`. Until the state has a
 * value, nothing is drawn and the height reported is 0. Once state exists, the bar shows, in
 * order: a minimum-order row with a progress bar (when the total is below the minimum), an
 * optional next-day delivery notice, and a tappable pill. Tapping the pill opens `CartBottomSheet`
 * through the scaffold's bottom-sheet content. The same sheet also opens once on its own when the
 * activity's intent carries the "open-cart" flag.
 */
package com.melrivo.express_cart.ui.badge

import unnamed.replaceWithLastItem

import unnamed.clickableSingle
import unnamed.findActivity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_cart.R
import com.melrivo.express_cart.ui.cart.CartBottomSheet
import com.melrivo.express_common.R as CommonR
import com.melrivo.express_common.ui.common.LocalExpressLocale
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.uicommon.R as UiCommonR

/**
 * `RoundedCornerShape(50)` takes a percentage, so each corner radius is half the shorter side and
 * the pill gets fully rounded ends.
 */
private val pillShape = RoundedCornerShape(50)

/**
 * This is declared on `BoxScope` so the badge can use `align` against its parent Box. The view
 * model is fetched with `hiltViewModel()` here, which keeps `CartBadgeContent` free of any lookup
 * and lets it take the model as a plain parameter.
 */
@Composable
fun BoxScope.CartBadge(
    openStoreDetails: (cart: String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (orderId: String) -> Unit,
    onHeightChanged: (Int) -> Unit,
    alignment: Alignment,
    heightOffset: Dp
) {
    // `this` is passed along because `CartBadgeContent` is not a `BoxScope` extension. It still
    // needs the scope, since `Modifier.align` only exists inside `BoxScope`.
    CartBadgeContent(
        boxScope = this,
        model = hiltViewModel(),
        openStoreDetails = openStoreDetails,
        navigateHome = navigateHome,
        navigateOrder = navigateOrder,
        onHeightChanged = onHeightChanged,
        alignment = alignment,
        heightOffset = heightOffset
    )
}

@Composable
private fun CartBadgeContent(
    boxScope: BoxScope,
    model: CartBadgeViewModel,
    openStoreDetails: (cart: String) -> Unit,
    navigateHome: () -> Unit,
    navigateOrder: (orderId: String) -> Unit,
    onHeightChanged: (Int) -> Unit,
    alignment: Alignment,
    heightOffset: Dp
) {
    // The context is kept for the launched effect below, which walks from it up to the hosting
    // activity to read its intent.
    val context = LocalContext.current
    // The keyboard controller is captured during composition so the click handler can hide the
    // soft keyboard before the sheet opens. It may be null, hence the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // `observeAsState(null)` yields null before the view model's first emission. In that case the
    // elvis branch reports height 0, so the caller reserves no space for a badge that isn't drawn.
    model.state.observeAsState(null).value?.let {
        // CompositionLocals can only be read during composition. The value is therefore read here
        // and captured by both the effect and the click lambda.
        val scaffoldState = LocalScaffoldBottomSheetContent.current
        // Opens the cart sheet once when the activity was started with the "open-cart" extra
        LaunchedEffect(true) {
            // If no activity is found, or it has no intent, the effect does nothing.
            val activity = context.findActivity()
            activity?.intent?.let {
                if (it.getBooleanExtra("open-cart", false)) {
                    scaffoldState.replaceWithLastItem {
                        CartBottomSheet(
                            openStoreDetails = openStoreDetails,
                            navigateHome = navigateHome,
                            navigateOrder = navigateOrder
                        )
                    }
                    // The intent is cleared after use so that a later run of this effect cannot
                    // reopen the sheet. A later run happens, for example, when the state goes null
                    // and comes back and the effect re-enters composition.
                    activity.intent = null
                }
            }
        }
        // Modifier order matters here. The parent scope's full width and alignment are applied
        // first, then `wrapContentWidth`, then `onSizeChanged` measures the resulting height in
        // pixels for the caller.
        Box(
            modifier = Modifier
                .then(boxScope.run { Modifier.fillMaxWidth().align(alignment) })
                .wrapContentWidth()
                .onSizeChanged { onHeightChanged(it.height) }
                .background(ExpressTheme.colors.background)
                .shadow(
                    elevation = 1.5.dp,
                    ambientColor = Color.DarkGray,
                    spotColor = Color.Gray
                )
        ) {
            Column {
                // The minimum-order row and progress bar appear only while the total is below
                // `minimumCart`. For example, with a minimum of 20 and a total of 20, nothing is
                // shown.
                if (it.minimumCart > it.total) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp, bottom = 8.dp)
                            .wrapContentWidth()
                    ) {
                        Icon(
                            painter = painterResource(id = UiCommonR.drawable.ic_cart),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp).align(Alignment.Bottom),
                            tint = ExpressTheme.colors.iconTint()
                        )

                        // The formatted minimum amount gets a leading space before being passed as
                        // the format argument of `shop_minimumCart`.
                        Text(
                            text = stringResource(
                                id = CommonR.string.shop_minimumCart,
                                " " + LocalExpressLocale.current.formatCurrency(
                                    it.minimumCart.toFloat(), it.currency
                                )
                            ),
                            modifier = Modifier.padding(start = 8.dp, top = 3.dp),
                            color = ExpressTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = ExpressTheme.typography.body
                        )
                    }
                    // The progress value is total divided by minimum, so a total of 15 against a
                    // minimum of 20 gives 0.75. This branch only runs when `minimumCart` exceeds
                    // `total`, so with a non-negative total the divisor is positive.
                    LinearProgressIndicator(
                        progress = (it.total / it.minimumCart.toFloat()).coerceAtMost(1f),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth().height(height = 8.dp),
                        color = ExpressTheme.colors.accent,
                        backgroundColor = ExpressTheme.colors.background,
                        strokeCap = StrokeCap.Round
                    )
                }
                // This notice depends only on `nextDayDelivery`. It can appear whether or not the
                // minimum-order row is shown.
                if (it.nextDayDelivery) {
                    Text(
                        text = stringResource(R.string.cart_next_day_delivery_notice),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        color = ExpressTheme.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        style = ExpressTheme.typography.body
                    )
                }
                // Pill with item count, label and total that opens the cart sheet
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = heightOffset + 16.dp, top = 16.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = pillShape,
                            clip = true,
                            spotColor = ExpressTheme.colors.accent
                        )
                        .background(ExpressTheme.colors.accent)
                        .clickableSingle {
                            // The keyboard is hidden first so it does not stay open over the
                            // sheet.
                            keyboardController?.hide()
                            // The content opened here is the same `CartBottomSheet`, with the same
                            // callbacks, as the "open-cart" intent path above.
                            scaffoldState.replaceWithLastItem {
                                CartBottomSheet(
                                    openStoreDetails = openStoreDetails,
                                    navigateHome = navigateHome,
                                    navigateOrder = navigateOrder
                                )
                            }
                        }
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                ) {
                    // Inside the pill, the clickable sits after the clipped shadow and before the
                    // inner padding. The whole rounded area, padding included, therefore responds
                    // to taps, and the accent background is clipped to `pillShape`.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The item count sits in a fixed 24dp circle. Counts with many digits can
                        // overflow it, since the text is not resized.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier.height(24.dp).width(24.dp).clip(RoundedCornerShape(50)).background(ExpressTheme.colors.badgeBackground)
                        ) {
                            Text(text = it.count.toString(), color = ExpressTheme.colors.badgeText, style = ExpressTheme.typography.headline)
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        // `weight(1f)` gives the label all the width left in the row, which pushes
                        // the total to the far end.
                        Text(
                            text = stringResource(id = R.string.cart_view),
                            modifier = Modifier.weight(1f),
                            color = ExpressTheme.colors.badgeText,
                            style = ExpressTheme.typography.body.copy(fontSize = 17.sp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The total is formatted with the same locale and currency as the
                        // minimum-order text, but it is passed directly rather than through
                        // `toFloat()`.
                        Text(
                            text = LocalExpressLocale.current.formatCurrency(it.total, it.currency),
                            color = ExpressTheme.colors.badgeText,
                            style = ExpressTheme.typography.caption
                        )
                    }
                }
            }
        }
    } ?: onHeightChanged(0)
}
