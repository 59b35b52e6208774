/*
 * Holds fixed composable lambdas that each render one piece of the BFSE tutorial from hardcoded
 * sample inputs and empty click handlers. The values share no state, and any one can be invoked on
 * its own.
 */
package com.melrivo.vtcservice.ui.pickupDestination.addRider.tutorial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melrivo.android.melrivo_design_system.designsystem.theme.DesignSystemTheme
import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources

object BfseTutorialComposables {

    /**
     * The RowScope receiver means this lambda can only be invoked from a Row-scoped content slot.
     * It renders the localized done label in the design system's button typography.
     */
    val doneButtonLambda:  @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.someone_else_tutorial_cta_done),
            style = DesignSystemTheme.typography.buttonLabel(),
        )
    }
    /**
     * The state holds a single page, so the tutorial shows only that page, and tapping done does
     * nothing.
     */
    val tutorialPagesLambda :  @Composable () -> Unit = {
        BFSETutorial(
            state = BFSETutorialState(
                listOf(
                    BFSETutorialState.Page(
                        DrawableIds.ic_bfse_tutorial_1,
                        StringResources.someone_else_tutorial_title_1,
                        StringResources.someone_else_tutorial_message_1,
                    ),
                ),
            ),
            onDoneClicked = {},
        )
    }
    /**
     * Shows the same first page's card content on its own, without the surrounding tutorial.
     */
    val tutorialCardLambda:@Composable () -> Unit = {
        BFSETutorialCardContent(
            page =
            BFSETutorialState.Page(
                DrawableIds.ic_bfse_tutorial_1,
                StringResources.someone_else_tutorial_title_1,
                StringResources.someone_else_tutorial_message_1,
            ),
        )
    }

    /**
     * The indicator count and the selected position are fixed at 3 and 1.
     */
    val countLambda:@Composable ()-> Unit = {
        BFSETutorialPagerIndicators(
            pageCount = 3,
            currentPage = 1,
        )
    }
    /**
     * This value and the next differ only in isVisible, showing the button in both states with an
     * empty click handler.
     */
    val dialogTrueLambda = @Composable {
        BFSETutorialCardButton(
            onDoneClicked = {},
            isVisible = true,
        )
    }
    val dialogFalseLambda = @Composable {
        BFSETutorialCardButton(
            onDoneClicked = {},
            isVisible = false,
        )
    }
}
