package com.lantevex.yassirfinancialservices.ui.navigation.navigator

/** Navigator names a back-stack entry is matched against, as the navigators register them. */
enum class BottomSheet {
    BottomSheetNavigator,
}
