package com.melrivo.express_common.ui.common

/** How a sheet header's button closes the sheet: a cross (CLOSE) or a back arrow (BACK). */
enum class BottomSheetState { CLOSE, BACK }
