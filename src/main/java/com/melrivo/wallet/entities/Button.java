package com.melrivo.wallet.entities;

import com.melrivo.wallet.domain.entities.LocalizedTitle2;

/** The buy button of a legacy offer card: whether it is active, its label, the message shown under it and its badge picture. */
public class Button {
    private Boolean btnStatus = true;
    private String btnImage;
    private LocalizedTitle2 btnValue;
    private LocalizedTitle2 btnMessage;

    public Boolean getBtnStatus() { return btnStatus; }
    public String getBtnImage() { return btnImage; }
    public LocalizedTitle2 getBtnValue() { return btnValue; }
    public LocalizedTitle2 getBtnMessage() { return btnMessage; }
}
