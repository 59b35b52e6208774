/*
 * Draws the home screen's top bar: a back icon, a tappable country name with a dropdown arrow, and
 * a QR scanner icon. The caller supplies the country text and loading flag and receives taps
 * through showCountryList and onScanClick. The composable keeps no state of its own, so it redraws
 * from whatever values it is given. When showQrScanner is false, the scanner icon stays clickable
 * but its handler skips onScanClick, so taps on the hidden icon do nothing.
 */
package com.melrivo.wallet.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.wallet.R
import com.melrivo.wallet.ui.designsystem.theme.ThemeValues
import com.melrivo.wallet.utils.shimmerIf

@Composable
fun HomeToolbar(modifier: Modifier = Modifier, showQrScanner: Boolean = true, isLoading: Boolean, countryName: String, onScanClick: () -> Unit, showCountryList: () -> Unit) {
    Column {
        // The caller's modifier goes on this inner row, not the outer Column. SpaceBetween pushes
        // the back icon and the scanner to the edges and leaves the country selector between them.
        Row(modifier = modifier.fillMaxWidth().padding(vertical = ThemeValues.spacing.m, horizontal = ThemeValues.spacing.xs), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            BackIcon(tint = Color.White)
            // The whole name-plus-arrow row is the tap target, so tapping either the text or the
            // arrow calls showCountryList.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center, modifier = Modifier.clickable { showCountryList() }) {
                // isLoading is handed to shimmerIf as a lambda, so the name text itself carries
                // the loading treatment rather than being swapped for another element.
                Text(
                    modifier = Modifier.wrapContentWidth().padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 6.dp).shimmerIf { isLoading },
                    text = countryName,
                    color = colorResource(id = R.color.just_white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(painter = painterResource(id = R.drawable.ic_baseline_keyboard_arrow_down_24), contentDescription = "Scan", modifier = Modifier.size(24.dp).padding(0.dp), tint = Color.White)
            }
            // The scanner icon is only made invisible, so it still takes its place in the row
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_qr_code_scanner_24), contentDescription = "Scan", modifier = Modifier
                    .clickable { if (showQrScanner) onScanClick() }
                    .size(24.dp)
                    .alpha(alpha = if (showQrScanner) 1f else 0f),
                tint = Color.White
            )
        }
    }
}
