/*
 * Callback that hands a Contact entity to its implementer.
 */
package com.melrivo.wallet.utils;

import com.melrivo.wallet.entities.Contact;

public interface OnItemClickContact {
    void onClick(Contact contact);
}
