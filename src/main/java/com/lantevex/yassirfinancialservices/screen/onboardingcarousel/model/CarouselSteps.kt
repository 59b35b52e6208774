/*
 * Builds the fixed page lists for the onboarding carousel, one per audience, pairing each drawable
 * with its display size and text resources. Each call creates a new list, so the navigation code
 * keeps the result with remember instead of rebuilding it on every recomposition.
 */
package com.lantevex.yassirfinancialservices.screen.onboardingcarousel.model

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.IconResources
import com.lantevex.yassirfinancialservices.ui.walletdesignsystem.StringResourceIds

/**
 * Three customer pages; each image has its own DpSize because the drawables differ in shape, so
 * the screen does not force one fixed box.
 */
fun getCustomerSteps() = listOf(
    CarouselStep(
        image =
            CarouselStep.Image(
                res = IconResources.shopping_money_card, size = DpSize(318.dp, 184.dp)
            ),
        titleRes = StringResourceIds.onboarding_user_carousel1_title,
        descriptionRes = StringResourceIds.onboarding_user_carousel1_description,

        ), CarouselStep(
        image = CarouselStep.Image(
            res = IconResources.paper_airplane, size = DpSize(240.dp, 148.dp)
        ),
        titleRes = StringResourceIds.onboarding_user_carousel2_title,
        descriptionRes = StringResourceIds.onboarding_user_carousel2_description,
    ), CarouselStep(
        image = CarouselStep.Image(
            res = IconResources.banking_cashback, size = DpSize(190.dp, 178.dp)
        ),
        titleRes = StringResourceIds.onboarding_user_carousel3_title,
        descriptionRes = StringResourceIds.onboarding_user_carousel3_description
    )
)

/**
 * Two agent pages; the second reuses the customer third page's banking_cashback image at the same
 * 190 by 178 dp, with agent text.
 */
fun getAgentSteps() = listOf(
    CarouselStep(
        image =
            CarouselStep.Image(
                res = IconResources.money_in_the_air, size = DpSize(143.dp, 208.dp)
            ),
        titleRes = StringResourceIds.onboarding_agent_carousel1_title,
        descriptionRes = StringResourceIds.onboarding_agent_carousel1_description,

        ), CarouselStep(
        image = CarouselStep.Image(
            res = IconResources.banking_cashback, size = DpSize(190.dp, 178.dp)
        ),
        titleRes = StringResourceIds.onboarding_agent_carousel2_title,
        descriptionRes = StringResourceIds.onboarding_agent_carousel2_description,
    )
)
