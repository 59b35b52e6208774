package com.melrivo.express_common.ui.common

/** The positions of ModalBottomSheetState2. */
enum class ModalBottomSheetValue2 {
    Hidden,
    Expanded,
    HalfExpanded,
}
