package com.melrivo.wallet.domain.entities

/** An offer's loyalty badges; nothing reads its fields. */
class DisplayBadges
