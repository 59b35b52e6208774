/*
 * Renders the configurable parts of a restaurant product's details screen: an add-ons section, one
 * section per base pack, and a type-pack section. Each composable draws nothing unless its data is
 * present; otherwise it draws a divider and a padded column holding an expandable header whose
 * body lists one OptionLine per option. Selection state is read from and toggled through
 * ProductDetailsViewModel, with add-ons, group and extra options each using their own getter and
 * toggle pair. Every header starts expanded, keeps its own expanded flag, and calls onExpanded
 * only when it is opened. Tapping an add-on or base-pack option first reports
 * setErrorState(false).
 */
package com.melrivo.express_store_details.ui.product_details.restaurant

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_store_details.StoreDetailsMiscStrings
import com.melrivo.express_store_details.StoreDetailsStrings
import com.melrivo.express_store_details.domain.models.ProductConfigurationOptionsModel
import com.melrivo.express_store_details.domain.models.ProductModel

/**
 * Add-ons are always multi-select (checkbox rows), and the header is marked required only when
 * minOptions is above zero.
 */
@Composable
internal fun ProductAddonsConfiguration(
    model: ProductDetailsViewModel,
    configurationOptions: ProductConfigurationOptionsModel,
    enabled: Boolean,
    setErrorState: (error: Boolean) -> Unit,
    onExpanded: () -> Unit,
) {
    if (configurationOptions.addons != null) {
        // Remembered without keys, so the flag survives recomposition while the add-ons section
        // stays in the composition, and it starts as true (expanded).
        val (expanded, setExpanded) = remember { mutableStateOf(true) }

        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = ExpressTheme.colors.divider,
        )

        Column(
            Modifier
                .padding(top = 25.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
        ) {
            // The non-null assertions on addons rely on the null check that guards this whole
            // section.
            val minOptions = configurationOptions.addons!!.minOptions
            val maxOptions = configurationOptions.addons!!.maxOptions

            // Zero means no limit, and the order of branches picks the wording: min 1 and max 3
            // gives subtitle_2 with 1 and 3, min 2 and max 0 gives the plural subtitle_3 for 2,
            // min 0 and max 4 gives subtitle_4 for 4, and both zero gives subtitle_1.
            val subtitle = when {
                minOptions > 0 && maxOptions > 0 -> stringResource(
                    StoreDetailsStrings.product_details_addons_subtitle_2,
                    minOptions,
                    maxOptions,
                )

                // The count is passed twice, once to choose the plural form and once as the format
                // argument.
                minOptions > 0 -> pluralStringResource(
                    StoreDetailsMiscStrings.product_details_addons_subtitle_3,
                    minOptions,
                    minOptions,
                )

                maxOptions > 0 -> pluralStringResource(
                    StoreDetailsMiscStrings.product_details_addons_subtitle_4,
                    maxOptions,
                    maxOptions,
                )

                else -> stringResource(StoreDetailsStrings.product_details_addons_subtitle_1)
            }

            // Keyed on setExpanded and onExpanded so the same lambda is reused until either
            // changes; collapsing only updates the flag, while expanding also calls onExpanded.
            val onExpandedChange = remember(setExpanded, onExpanded) {
                { it: Boolean ->
                    setExpanded(it)
                    if (it) onExpanded()
                }
            }

            ExpandableOptionHeader(
                modifier = Modifier,
                title = stringResource(StoreDetailsStrings.product_addons),
                subtitle = subtitle,
                isRequired = minOptions > 0,
                isExpanded = expanded,
                onExpandedChange = onExpandedChange,
            ) {
                Column {
                    for (option in configurationOptions.addons!!.options) {
                        // The state's value is read during composition, so the row recomposes when
                        // the view model toggles this option.
                        val selected = model.getMainOptionState(option.id)
                        // The row's enabled flag comes from the view model for each option, and a
                        // tap clears the error state before toggling.
                        OptionLine(
                            selected = selected.value,
                            isRadioButton = false,
                            enabled = model.isMainOptionEnabled(option.id),
                            name = option.name,
                            price = option.price,
                            currency = configurationOptions.currency,
                            onSelected = {
                                setErrorState(false)
                                model.toggleMainOption(option.id)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each base pack gets its own header inside one shared column, and an empty list draws nothing at
 * all, not even the divider.
 */
@Composable
internal fun ProductBasePacksConfiguration(
    model: ProductDetailsViewModel,
    configurationOptions: ProductConfigurationOptionsModel,
    enabled: Boolean,
    setErrorState: (error: Boolean) -> Unit,
    onExpanded: () -> Unit,
) {
    if (configurationOptions.basePacks.isNotEmpty()) {
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = ExpressTheme.colors.divider,
        )

        Column(
            Modifier
                .padding(top = 25.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
        ) {
            for (basePack in configurationOptions.basePacks) {
                // Keyed on basePack, so each pack keeps its own expanded flag and the flag resets
                // to expanded when that pack's value changes.
                val (expanded, setExpanded) = remember(basePack) { mutableStateOf(true) }

                val subtitle = when {
                    // Single-choice packs get no subtitle, use radio buttons, and are never marked
                    // required.
                    basePack.isSingle -> null
                    // For a pack with min 1 and max 2 the subtitle is product_minMaxHint filled
                    // with 1, 2 and the pack name; min 0 and max 0 falls through to
                    // product_selectHint with the name only.
                    basePack.minOptions > 0 && basePack.maxOptions > 0 -> stringResource(
                        StoreDetailsStrings.product_minMaxHint,
                        basePack.minOptions,
                        basePack.maxOptions,
                        basePack.name,
                    )

                    basePack.minOptions > 0 -> stringResource(
                        StoreDetailsStrings.product_minHint,
                        basePack.minOptions,
                        basePack.name,
                    )

                    basePack.maxOptions > 0 -> stringResource(
                        StoreDetailsStrings.product_maxHint,
                        basePack.maxOptions,
                        basePack.name,
                    )

                    else -> stringResource(StoreDetailsStrings.product_selectHint, basePack.name)
                }

                // Same expand behaviour as the add-ons header, built once per pack.
                val onExpandedChange = remember(setExpanded, onExpanded) {
                    { it: Boolean ->
                        setExpanded(it)
                        if (it) onExpanded()
                    }
                }

                ExpandableOptionHeader(
                    modifier = Modifier,
                    title = basePack.name,
                    subtitle = subtitle,
                    description = basePack.description,
                    isRequired = !basePack.isSingle && basePack.minOptions > 0,
                    isExpanded = expanded,
                    onExpandedChange = onExpandedChange,
                ) {
                    Column {
                        for (option in basePack.options) {
                            // State is looked up by pack id and option id together, so equal
                            // option ids in different packs are tracked separately.
                            val selected = model.getGroupOptionState(basePack.id, option.id)
                            OptionLine(
                                selected = selected.value,
                                isRadioButton = basePack.isSingle,
                                enabled = model.isGroupOptionEnabled(basePack.id, option.id),
                                name = option.name,
                                price = option.price,
                                currency = configurationOptions.currency,
                                onSelected = {
                                    setErrorState(false)
                                    model.toggleGroupOption(basePack.id, option.id)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Unlike the other two sections this one takes the product, to apply its discount to prices, and
 * has no error callback, so tapping a type-pack option never clears the error state.
 */
@Composable
internal fun ProductTypePacksConfiguration(
    model: ProductDetailsViewModel,
    product: ProductModel,
    configurationOptions: ProductConfigurationOptionsModel,
    onExpanded: () -> Unit,
) {
    if (configurationOptions.typePacks != null) {
        // Starts expanded and is kept across recompositions while typePacks is non-null.
        val (expanded, setExpanded) = remember { mutableStateOf(true) }

        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            color = ExpressTheme.colors.divider,
        )

        Column(
            Modifier
                .padding(top = 25.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
        ) {
            val onExpandedChange = remember(setExpanded, onExpanded) {
                { it: Boolean ->
                    setExpanded(it)
                    if (it) onExpanded()
                }
            }

            ExpandableOptionHeader(
                modifier = Modifier,
                title = configurationOptions.typePacks!!.name,
                description = configurationOptions.typePacks!!.description,
                isExpanded = expanded,
                onExpandedChange = onExpandedChange,
            ) {
                Column {
                    for (option in configurationOptions.typePacks!!.options) {
                        // Single-choice type packs show the option price with the product discount applied
                        val finalPrice = if (configurationOptions.typePacks!!.isSingle && product.priceDiscount) {
                            // With a price of 200 and a discount percent of 15 this gives 200 -
                            // 200 * 15 / 100 = 170; the division by 100f makes the arithmetic
                            // floating point.
                            option.price - option.price * product.priceDiscountPercent / 100f
                        } else {
                            // Multi-choice type packs, or products without priceDiscount, show the
                            // option's listed price.
                            option.price
                        }

                        // Type-pack options are tracked as extra options by option id alone.
                        val selected = model.getExtraOptionState(option.id)
                        // These rows are always enabled, and a tap only toggles the extra option
                        // in the view model.
                        OptionLine(
                            selected = selected.value,
                            isRadioButton = configurationOptions.typePacks!!.isSingle,
                            enabled = true,
                            name = option.name,
                            price = finalPrice,
                            currency = configurationOptions.currency,
                            onSelected = { model.toggleExtraOption(option.id) },
                        )
                    }
                }
            }
        }
    }
}
