/*
 * Age-check screen states; Initial stays until the view model sets a result.
 */
package com.melrivo.darkstore.modules.ageRestriction.userInterface.presenter

sealed interface AgeRestrictionState {
    object LegalAge : AgeRestrictionState
    object NotLegalAge : AgeRestrictionState
    object Initial : AgeRestrictionState
}
