/*
 * Adapts the shared ProductCategoryRepositoryDTO into the category model that each feature
 * module's use cases expect. Each mapper is an extension on the DTO and copies id, name and parent
 * unchanged into its target type. This keeps the feature models apart from the Gson DTO and its
 * serialized names. Adding a field to the DTO means updating each mapper whose target should carry
 * it.
 */
package com.melrivo.darkstore.repositories.communModels

import com.melrivo.darkstore.modules.carouselDetails.businessLogic.useCases.fetchCarouselDetailsUseCase.model.CarouselCategoryUseCaseModel
import com.melrivo.darkstore.modules.categoryProducts.businessLogic.usecase.fetchSubCategoriesUseCase.model.SubCategoryProductCategoryBusinessModel
import com.melrivo.darkstore.modules.customProductsCarousel.businessLogic.useCases.fetchCustomProductsCarouselsUseCase.model.CustomProductCarouselCategory
import com.melrivo.darkstore.modules.popularProducts.businessLogic.useCase.fetchProductsUseCase.model.PopularProductCategoryBusinessModel
import com.melrivo.darkstore.modules.productDetails.businessLogic.usecase.fetchProductDetailsUseCase.model.CategoryBusinessModel
import com.melrivo.darkstore.modules.promotionsList.businessLogic.useCase.fetchProductsUseCase.model.FetchedProductItem
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeCategory
import com.melrivo.darkstore.modules.recommendedProducts.businessLogic.usecase.fetchProductsUseCase.model.RecommendedProductCategory
import com.melrivo.darkstore.modules.searchProducts.businessLogic.usecases.fetchSearchProductsUseCase.model.SearchProductCategoryBusinessModel
import com.melrivo.darkstore.modules.similarProducts.businessLogic.usecase.fetchProductDetailsUseCase.model.SimilarProductCategory

/**
 * Builds the carousel details use case category from the three shared fields.
 */
internal fun ProductCategoryRepositoryDTO.toCarouselDetails() : CarouselCategoryUseCaseModel {
    return CarouselCategoryUseCaseModel(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Category model for the custom products carousel module.
 */
internal fun ProductCategoryRepositoryDTO.toCustomProductsCarousel() : CustomProductCarouselCategory {
    return CustomProductCarouselCategory(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}
/**
 * Category for results in the popularProducts module.
 */
internal fun ProductCategoryRepositoryDTO.toPopularProduct() : PopularProductCategoryBusinessModel {
    return PopularProductCategoryBusinessModel(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Produces the product details CategoryBusinessModel as a field-for-field copy.
 */
internal fun ProductCategoryRepositoryDTO.toProductDetails() : CategoryBusinessModel {
    return CategoryBusinessModel(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Feeds the promotions list module, whose category type here is FetchedProductItem.
 */
internal fun ProductCategoryRepositoryDTO.toPromotionProduct() : FetchedProductItem {
    return FetchedProductItem(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Category for recipe product details in the recipeProducts module.
 */
internal fun ProductCategoryRepositoryDTO.toRecipeProduct() : RecipeCategory {
    return RecipeCategory(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}
/**
 * Category for products in the recommendedProducts module.
 */
internal fun ProductCategoryRepositoryDTO.toRecommendedProduct() : RecommendedProductCategory {
    return RecommendedProductCategory(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Category used by search product results.
 */
internal fun ProductCategoryRepositoryDTO.toSearchProduct() : SearchProductCategoryBusinessModel {
    return SearchProductCategoryBusinessModel(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Category for the similar products module's details use case.
 */
internal fun ProductCategoryRepositoryDTO.toSimilarProduct() : SimilarProductCategory {
    return SimilarProductCategory(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}

/**
 * Category for sub-category product listings in the categoryProducts module.
 */
internal fun ProductCategoryRepositoryDTO.toSubCategory() : SubCategoryProductCategoryBusinessModel {
    return SubCategoryProductCategoryBusinessModel(
        id = this.id,
        name = this.name,
        parent = this.parent,
    )
}
