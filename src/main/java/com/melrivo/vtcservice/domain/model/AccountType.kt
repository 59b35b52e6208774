package com.melrivo.vtcservice.domain.model

/** The kind of account a rider's profile scope belongs to; its name is the scope's value. */
enum class AccountType {
    B2B,
}
