/*
 * Shared click handler that does nothing, used while the stepper stays expanded.
 */
package com.melrivo.express_common.ui.common

internal object StepperNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
