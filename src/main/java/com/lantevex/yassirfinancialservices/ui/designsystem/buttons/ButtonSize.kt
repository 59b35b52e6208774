package com.lantevex.yassirfinancialservices.ui.designsystem.buttons

/** The sizes of the wallet's buttons; the resolvers in buttons.internal map each to its tokens. */
enum class ButtonSize { Small, Default, Large, ExtraLarge }
