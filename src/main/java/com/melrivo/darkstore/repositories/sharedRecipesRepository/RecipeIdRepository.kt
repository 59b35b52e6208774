/*
 * Contract for storing one recipe id with a flag that defaults to false.
 */
package com.melrivo.darkstore.repositories.sharedRecipesRepository

interface RecipeIdRepository {
    fun saveRecipeId(id: String, recipeFlagged: Boolean = false)
    fun getRecipeId(): String?
    fun isRecipeFlagged(): Boolean
}
