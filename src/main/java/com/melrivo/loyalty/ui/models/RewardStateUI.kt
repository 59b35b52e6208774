package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.ui.screens.offer.ActionState
import com.melrivo.loyalty.ui.screens.offer.AdditionalCardsStates
import com.melrivo.loyalty.ui.screens.offer.ContentState
import com.melrivo.loyalty.ui.screens.offer.InnerDescriptionState
import com.melrivo.loyalty.ui.screens.offer.OuterDescriptionState
import com.melrivo.loyalty.ui.screens.offer.TitleState

/**
 * this class will be responsible for updating the card displaying UI
 */
class RewardStateUI (
     var titleState: TitleState,
     var contentState: ContentState,
     var actionState: ActionState,
     var outerDescriptionState: OuterDescriptionState,
     var innerDescriptionState: InnerDescriptionState,
     var additionalCardsStates: AdditionalCardsStates
)
