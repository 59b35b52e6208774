/*
 * Holds a single recipe id and flag in memory; each save overwrites both, and reads return null
 * and false until the first save.
 */
package com.melrivo.darkstore.repositories.sharedRecipesRepository

class RecipeIdRepositoryImpl : RecipeIdRepository {
    private var recipeId: String? = null
    private var recipeFlagged: Boolean = false
    override fun saveRecipeId(id: String, isFlagged: Boolean) {
        recipeId = id
        recipeFlagged = isFlagged
    }

    override fun getRecipeId(): String? {
        return recipeId
    }

    override fun isRecipeFlagged(): Boolean {
        return recipeFlagged
    }
}
