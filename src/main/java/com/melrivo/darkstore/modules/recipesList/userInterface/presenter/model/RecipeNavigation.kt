/*
 * Navigation results: none, or an out-of-app view carrying a URL.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model

sealed interface RecipeNavigation {
    object NoNavigation: RecipeNavigation
    data class OutAppViewNavigation(val url: String): RecipeNavigation
}
