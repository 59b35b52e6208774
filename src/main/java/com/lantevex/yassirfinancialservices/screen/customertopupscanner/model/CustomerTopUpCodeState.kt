package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

/** Whether the entered top-up code is shown as fine or in error. */
enum class CustomerTopUpCodeState { Idle, Error }
