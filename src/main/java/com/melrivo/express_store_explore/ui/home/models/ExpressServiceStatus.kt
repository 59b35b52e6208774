package com.melrivo.express_store_explore.ui.home.models

/** Where loading the express service's state stands for the home screen. */
enum class ExpressServiceStatus { Loading, Loaded, Error }
