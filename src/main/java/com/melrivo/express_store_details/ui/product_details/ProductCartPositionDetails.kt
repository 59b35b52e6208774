/*
 * Turns a cart position or a cart product into a store and product pair, then opens a bottom sheet
 * showing that product. Each public entry gets the view model from Hilt and reads a produceState
 * that runs a suspend lookup in it. The result goes to the private composable, which does nothing
 * while the value is null. Once a pair arrives, it calls productDetailsBottomSheet with the
 * scaffold state and sheet content taken from composition locals.
 */
package com.melrivo.express_store_details.ui.product_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_common.interactor.CartInteractor
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheet
import com.melrivo.express_common.ui.common.LocalScaffoldBottomSheetContent
import com.melrivo.express_store_details.domain.models.ProductModel
import com.melrivo.express_store_details.domain.models.StoreDetailsModel

@Composable
private fun OpenCartPositionDetails(details: Pair<StoreDetailsModel, ProductModel>?) {
    val scaffoldState = LocalScaffoldBottomSheet.current
    val sheetContent = LocalScaffoldBottomSheetContent.current
    // Null covers both a lookup still running and a lookup that found nothing, so no sheet opens
    // in either case.
    if (details != null) {
        val (store, product) = details

        // Keying on details opens the sheet once for each new pair and not on every recomposition.
        LaunchedEffect(details) {
            productDetailsBottomSheet(
                scaffoldState,
                sheetContent,
                store,
                product,
            )
        }
    }
}

@Composable
fun OpenProductDetails(productModel: CartInteractor.ProductModel) {
    val vm = hiltViewModel<ProductCartPositionDetailsViewModel>()
    val state = getProductDetails(vm, productModel)
    OpenCartPositionDetails(details = state.value)
}

@Composable
fun OpenCartPositionDetails(position: Int) {
    val vm = hiltViewModel<ProductCartPositionDetailsViewModel>()
    val state = getCartPositionDetails(vm, position)
    OpenCartPositionDetails(details = state.value)
}

/**
 * The state starts at null and is keyed on position, so a new position restarts the lookup.
 */
@Composable
fun getCartPositionDetails(
    vm: ProductCartPositionDetailsViewModel,
    position: Int,
): State<Pair<StoreDetailsModel, ProductModel>?> = produceState<Pair<StoreDetailsModel, ProductModel>?>(
    initialValue = null,
    position,
) {
    value = vm.setCartPosition(position = position)
}

/**
 * Keyed on productModel, so passing a different cart product reruns getProductDetail.
 */
@Composable
fun getProductDetails(
    vm: ProductCartPositionDetailsViewModel,
    productModel: CartInteractor.ProductModel,
): State<Pair<StoreDetailsModel, ProductModel>?> = produceState<Pair<StoreDetailsModel, ProductModel>?>(
    initialValue = null,
    productModel,
) {
    value = vm.getProductDetail(productModel = productModel)
}
