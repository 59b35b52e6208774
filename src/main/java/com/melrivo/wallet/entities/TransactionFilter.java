/*
 * Holds a chip's label and whether it is selected; selected starts false until setSelected is
 * called.
 */
package com.melrivo.wallet.entities;


/** One filter chip of the activity list. */
public class TransactionFilter {
    private String name;
    private boolean selected;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
