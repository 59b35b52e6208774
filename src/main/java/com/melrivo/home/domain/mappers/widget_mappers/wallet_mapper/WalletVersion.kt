package com.melrivo.home.domain.mappers.widget_mappers.wallet_mapper

/** The wallet a widget opens: settings.version "v2" or the legacy one (WalletWidgetMapper). */
enum class WalletVersion { WALLET_V1, WALLET_V2 }
