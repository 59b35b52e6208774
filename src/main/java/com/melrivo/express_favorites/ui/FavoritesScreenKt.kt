/*
 * Renders the favorites screen in Jetpack Compose: a scaffold whose body switches on the view
 * model's favorites resource between a skeleton list, an empty state and a lazy list of store
 * cards. FavoritesScreen collects that state, asks for a refresh on entry, and wires each card's
 * heart to a remove call followed by an undo snackbar that re-adds the store. FavoritesList and
 * FavoritesLoading lay out cards or placeholders with the same paddings and gaps, so the skeleton
 * and the loaded list line up. FavoritesItem draws one card with its image, heart button, closed
 * overlay, name and rating.
 */
package com.melrivo.express_favorites.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.melrivo.express_common.data.Resource
import com.melrivo.express_common.ui.common.CompoundText
import com.melrivo.express_common.ui.common.TextPlaceholder
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_favorites.domain.models.FavoriteModel
import com.melrivo.express_favorites.FavoritesStrings
import com.melrivo.uicommon.DrawableResources
import kotlinx.coroutines.launch

/**
 * Draws one favorite store card; tapping anywhere opens the store, while the heart button reports
 * the id and name to onItemClick instead.
 */
@Composable
fun FavoritesItem(
    modifier: Modifier = Modifier,
    favorite: FavoriteModel,
    onItemClick: (id: String, name: String) -> Unit,
    onGoToStoreClick: (id: String) -> Unit,
) {
    // The whole card opens the store, but the heart Box's own clickable handles taps on the heart,
    // so those never reach this handler.
    Column(
        modifier = modifier.clickable { onGoToStoreClick(favorite.id) },
    ) {
        Box(
            modifier = Modifier,
        ) {
            // The URL is state keyed on the id, so a recycled slot showing another store starts
            // again from that store's image; writing to it rebuilds the request below.
            val imageUrl = remember(favorite.id) { mutableStateOf(favorite.image) }
            val imagePainter: AsyncImagePainter =
                rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(data = imageUrl.value)
                        .crossfade(true)
                        .build(),
                )
            // Derived on each recomposition from the painter state, so the effect below is keyed
            // on a boolean and runs again only when success flips.
            val isImageSuccessState = imagePainter.state is AsyncImagePainter.State.Success
            LaunchedEffect(isImageSuccessState) {
                if (isImageSuccessState) {
                    // Swaps a host prefix in the URL after the first image loads; the new value
                    // changes the request data and Coil loads again, while an unchanged string
                    // leaves the state as it is.
                    imageUrl.value = favorite.image.replace("https://food-stg.", "https://food.")
                }
            }
            // A closed store keeps its image but dims it to 60% alpha; the surface background
            // shows through while the image is loading or empty.
            Image(
                imagePainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ExpressTheme.colors.surface),
                contentScale = ContentScale.Crop,
                alpha = if (favorite.isOpen) 1f else 0.6f,
            )
            // Sits in the top-end corner above the image because it is declared after the Image
            // inside the same Box.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .size(32.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .background(ExpressTheme.colors.background, CircleShape)
                    .clickable { onItemClick(favorite.id, favorite.name) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(DrawableResources.ic_heart),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = ExpressTheme.colors.primary,
                )
            }
            // The lock badge sits centred over the image only for closed stores, adding to the
            // dimming and the greyed name.
            if (!favorite.isOpen) {
                CompoundText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .background(ExpressTheme.colors.scrim, CircleShape)
                        .padding(8.dp, 6.dp),
                    icon = painterResource(DrawableResources.ic_lock),
                    spacing = 4.dp,
                    text = stringResource(FavoritesStrings.favorites_store_closed),
                    textColor = ExpressTheme.colors.labelNeutralInverted,
                    textStyle = ExpressTheme.typography.captionSemiBold,
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            // Weight 1 lets the name take the width the rating leaves, wrapping to two lines and
            // then ending with an ellipsis.
            Text(
                modifier = Modifier.weight(1F),
                text = favorite.name,
                color = if (favorite.isOpen) ExpressTheme.colors.onSurface else ExpressTheme.colors.disabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ExpressTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The rating is formatted with one decimal in the default locale, so 4.56 shows as
            // 4.6, and some locales use a comma instead of a point.
            CompoundText(
                modifier = Modifier,
                icon = painterResource(DrawableResources.ic_star_s),
                spacing = 2.dp,
                text = String.format("%.1f", favorite.rating),
                textColor = ExpressTheme.colors.onSurface,
                textStyle = ExpressTheme.typography.bodySmallRegular,
            )
        }
        // Every card ends with this gap, so cards in a list are spaced by 21 dp plus the 10 dp
        // spacer the list adds between them.
        Spacer(modifier = Modifier.height(21.dp))
    }
}

/**
 * Skeleton of one card with the same 140 dp image height, 8 dp gap and 21 dp tail as
 * FavoritesItem, so the layout does not jump when data arrives.
 */
@Composable
fun FavoritesItemLoading(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .background(ExpressTheme.placeholder, RoundedCornerShape(8.dp)),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row {
            // The literal only sets the width of the grey placeholder for the name; it is not
            // shown as readable content.
            TextPlaceholder(text = "Cracker Barrel Old Country Store", style = ExpressTheme.typography.titleMedium, modifier = Modifier)
            Spacer(modifier = Modifier.weight(1f))
            TextPlaceholder(text = "1000", style = ExpressTheme.typography.bodySmallRegular, modifier = Modifier)
        }
        Spacer(modifier = Modifier.height(21.dp))
    }
}

/**
 * Lays out the cards in a lazy column, with 16 dp padding on the top and sides and the navigation
 * bar height at the bottom.
 */
@Composable
fun FavoritesList(
    modifier: Modifier = Modifier,
    favorites: List<FavoriteModel>,
    onItemClick: (id: String, name: String) -> Unit,
    onGoToStoreClick: (id: String) -> Unit,
) {
    val density = LocalDensity.current
    // The inset is read in pixels and turned into dp, so 63 px at density 2.625 gives 24 dp; the
    // last card can scroll clear of the system bar.
    val safeBottomPaddingDp = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = safeBottomPaddingDp
        ),

        ) {
        itemsIndexed(
            items = favorites,
        ) { index, item ->
            FavoritesItem(Modifier, favorite = item, onItemClick = onItemClick, onGoToStoreClick = onGoToStoreClick)
            // The 10 dp gap goes only between cards; comparing with lastIndex keeps it off the
            // final item, and a one-item list has none.
            if (index != favorites.lastIndex) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Shows five placeholder cards with scrolling turned off, since the skeleton is only a loading
 * indicator.
 */
@Composable
fun FavoritesLoading(modifier: Modifier = Modifier) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        userScrollEnabled = false,
    ) {
        items(count = 5) {
            FavoritesItemLoading(Modifier)
            // Index 4 is the last of the five items, so this mirrors the no-gap-after-last rule of
            // FavoritesList.
            if (it != 4) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Entry composable: state comes from the Hilt view model, and taps on the back action or a card go
 * to the caller's callbacks.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun FavoritesScreen(
    model: FavoritesViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onGoToStoreClick: (id: String) -> Unit,
) {
    // Collection pauses while the lifecycle is below started, so the list only recomposes for a
    // visible screen.
    val state by model.favorites.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // Coroutines launched here are cancelled when the screen leaves composition, which ends a
    // pending snackbar and its undo with it.
    val snackbarScope = rememberCoroutineScope()
    val destroyContext = LocalContext.current

    // Each screen start, we need to get latest updates of favorites.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        model.refreshFavorites()
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { FavoritesHeader(onNavigateBack) },
        snackbarHost = { SnackbarHost(hostState = it) },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ExpressTheme.colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            // Resolved during composition because stringResource is composable; the click lambda
            // below runs outside composition and cannot call it.
            val actionLabel = stringResource(FavoritesStrings.favorites_remove_button)
            // Anything but Success, including loading or error results, falls through to the
            // skeleton list.
            when (state) {
                is Resource.Success -> {
                    val data = (state as Resource.Success<List<FavoriteModel>>).data
                    // An empty list shows FavoritesEmpty filling the Box rather than an empty lazy
                    // column.
                    if (data.isEmpty()) {
                        FavoritesEmpty(Modifier.matchParentSize())
                    } else {
                        FavoritesList(
                            modifier = Modifier,
                            favorites = data,
                            onGoToStoreClick = onGoToStoreClick,
                            onItemClick = { id, name ->
                                snackbarScope.launch {
                                    // remove favorite effect
                                    val result = model.removeFavorite(id)
                                    // show message snackbar with the undo action
                                    if (result is Resource.Success) {
                                        // showSnackbar suspends until the snackbar is dismissed or
                                        // its action pressed; it runs only after the removal
                                        // returned Success, and the message is built through the
                                        // context because this code runs in a coroutine.
                                        when (scaffoldState.snackbarHostState.showSnackbar(
                                            message = destroyContext.getString(
                                                FavoritesStrings.favorites_remove_message,
                                                name,
                                            ),
                                            actionLabel = actionLabel,
                                        )) {
                                            // if press on action button add favorite effect
                                            SnackbarResult.ActionPerformed -> {
                                                // Undo re-adds the same id; its result is not
                                                // checked here, and no new snackbar is shown.
                                                model.addFavorite(id)
                                            }
                                            // A dismissed snackbar leaves the removal in place.
                                            SnackbarResult.Dismissed -> {}
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
                else -> {
                    // Filling the parent lets the skeleton cover the whole area under the top bar.
                    FavoritesLoading(Modifier.matchParentSize())
                }
            }
        }
    }
}
