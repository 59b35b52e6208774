package com.melrivo.wallet.entities;

import com.melrivo.wallet.domain.entities.LocalizedTitle2;

/** An error reply: its message in the app languages. */
public class Err {
    private LocalizedTitle2 message;

    public LocalizedTitle2 getMessage() { return message; }
}
