package com.melrivo.express_store_explore.ui.categories

/** How a category button shows against the current selection (see `CategoryItem`). */
enum class CategoryStatus { Normal, Selected, NotSelected }
