package com.lantevex.yassirfinancialservices.domain.config.model

/** The wallet's user role; handed to MelrivoWalletActivity as a Serializable extra and stored by name. */
enum class FlowType { Customer, Agent, Driver }
