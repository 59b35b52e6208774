package com.melrivo.wallet.domain.entities

/** An offer's advantages list; nothing reads its fields. */
class LocalizedObjectLists
