package com.lantevex.yassirfinancialservices.domain.config.model.remote

/** What the remote config says about the wallet: usable, in maintenance, blocked or needing an update. */
enum class AppStatus { Ok, Maintenance, Blocked, Update }
