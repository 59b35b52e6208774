package com.melrivo.wallet.domain.entities

/** A transaction's extra data; nothing reads its fields. */
class TransferDetails
