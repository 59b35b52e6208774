package com.zaltevo.engage.core.domain.model

/** What the backend can ask this device to do. */
enum class Command { RefreshToken, Restart, UndeliveredContent }

typealias EngageCommand = Command
