package com.lantevex.yassirfinancialservices.domain.user.model

/** Whether the wallet is in front of the user; the inactivity timer restarts on FOREGROUND. */
enum class AppLifecycleState { FOREGROUND, BACKGROUND }
