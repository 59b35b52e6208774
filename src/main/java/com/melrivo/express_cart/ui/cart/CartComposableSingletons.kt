/*
 * Holds ready-made composable lambdas for the cart screen as properties of one object, so each
 * access returns the same lambda instance. Each lambda fills other cart composables with fixed
 * arguments and no-op callbacks, and none of them holds state.
 */
package com.melrivo.express_cart.ui.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_cart.ExpressCartStrings
import com.melrivo.express_common.ui.common.theme.ExpressTheme

@Suppress("kotlin:S1192")
internal object CartComposableSingletons {

    val addressSectionLambda = @Composable {
        Box(
            modifier = Modifier.padding(top = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon slots get empty lambdas, so only the title and the arrow flag give this row
            // its content.
            showCartActions(
                title = "Address", showArrowNext = true,
                startIcon =
                { }, endIcon =
                { }

            )
        }
    }


    val threeActionsLambda = @Composable {
        // All three callbacks do nothing, so actions in this dialog have no effect from here.
        customizationDialog(
            onDismissRequest = {}, leftAction = {},
            rightAction = {}
        )
    }

    val twoActionsLambda = @Composable {
        changeAddressDialog(
            onClickContinue = {},
            onClickChangeAddress = {}
        )
    }
    /**
     * The RowScope argument is ignored; it is there only so the type fits a slot that supplies a
     * RowScope.
     */
    val continueButtonLambda: @Composable (RowScope) -> Unit =
    { _ ->
        Text(
            text = stringResource(ExpressCartStrings.cart_continue),
            color = ExpressTheme.colors.contrastText,
            style = ExpressTheme.typography.button
        )
    }
}
