package com.melrivo.loyalty.ui.screens.offer

import android.view.View

/**
 * A sealed set, so a when over it can list every button state without an else branch.
 */
sealed class ActionState {
    /**
     * The main action of the screen
     * @param text Text that explain the action
     * @param action Main action, by default is a no-op
     */
    class MainAction(
        val text: String,
        val isEnabled: Boolean = true,
        val action: (View) -> Unit = {}
    ) : ActionState()

    /**
     * Action shown in a loading state
     */
    class Loading(val text: String) : ActionState()

    /**
     * State where the gift is hidden
     */
    class Gift(val text: String) : ActionState()

    /**
     * Here action comes before isEnabled, the reverse of MainAction, so pass these by name.
     */
    class Help(
        val text: String,
        val action: (View) -> Unit = {},
        val isEnabled: Boolean = true
    ) : ActionState()

    /**
     * An additional action used to support the main action
     */
    class SecondaryAction(
        val text: String,
        val isEnabled: Boolean = true,
        val action: (View) -> Unit = {}
    ) : ActionState()

    /**
     * The style picks whether the copy button looks secondary or tertiary.
     */
    class Copy(
        val text: String,
        val style: CopyButtonStyle,
        val action: (View) -> Unit = {},
        val isEnabled: Boolean = true
    ) : ActionState()

    /**
     * An additional action used to support the main action
     */
    class TertiaryAction(
        val text: String,
        val isEnabled: Boolean = true,
        val action: (View) -> Unit = {}
    ) : ActionState()

    object Hidden : ActionState()
}
