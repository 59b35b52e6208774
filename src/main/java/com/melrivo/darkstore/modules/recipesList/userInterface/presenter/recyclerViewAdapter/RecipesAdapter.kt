/*
 * Shows recipe presenter models in a RecyclerView, one RecipeItemView per row. setRecipes replaces
 * the adapter's list and redraws every row. Each holder keeps the model it last bound, so a click
 * reports that recipe's id to the callback passed to the adapter.
 */
package com.melrivo.darkstore.modules.recipesList.userInterface.presenter.recyclerViewAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.darkstore.customeView.RecipeItemView
import com.melrivo.darkstore.modules.recipesList.userInterface.presenter.model.RecipeDetailsPresenterModel

class RecipesAdapter(
    private val onItemSelected: (id: String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list, so later changes to the caller's list don't show until setRecipes is
     * called again.
     */
    private val recipes = ArrayList<RecipeDetailsPresenterModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeViewHolder {
        val context: Context = parent.context
        val recipeItemView = RecipeItemView(context)
        return RecipeViewHolder(recipeItemView) { onItemSelected(it) }
    }

    fun setRecipes(recipes: List<RecipeDetailsPresenterModel>) {
        this.recipes.clear()
        this.recipes.addAll(recipes)
        // Redraws every row, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return recipes.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates RecipeViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as RecipeViewHolder).bind(recipes[position])
    }

    class RecipeViewHolder(
        private val recipeItemView: RecipeItemView,
        private val onItemSelected: (id: String) -> Unit
    ) : RecyclerView.ViewHolder(recipeItemView) {
        private lateinit var recipe: RecipeDetailsPresenterModel

        init {
            // Set once per holder; the id it reports follows whatever the latest bind stored.
            recipeItemView.setOnClickListener { onRecipeClicked(it) }
        }

        private fun onRecipeClicked(view: View) {
            onItemSelected(recipe.id)
        }

        fun bind(recipe: RecipeDetailsPresenterModel) {
            this.recipe = recipe
            recipeItemView.bind(recipe.image, recipe.name, recipe.shortDescription, recipe.actionName)
        }

    }

}
