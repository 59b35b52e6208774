package com.melrivo.darkstore.modules.recipesList.businessLogic.usecase.checkRecipeTypeUseCase.model

/**
 * How a recipe carousel opens: inside the app (recipe details) or outside it (its link). value is
 * the carousel_type the backend sends.
 */
enum class RecipeType(val value: String) {
    IN_APP_VIEW("in_app_view"),
    OUT_APP_VIEW("out_app_view");

    companion object {
        /** Null for a type the app doesn't know. */
        fun fromValue(value: String?): RecipeType? = entries.firstOrNull { it.value == value }
    }
}
