package com.melrivo.home.data.remote.model

/** The balance response's optional message object; home reads none of its fields. */
class BalanceMessage
