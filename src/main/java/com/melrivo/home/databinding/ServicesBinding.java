/*
 * Holds the handles of the services section (greeting text, title text and the services list) and
 * one bindable title string.
 */
package com.melrivo.home.databinding;

public abstract class ServicesBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView greetingsText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.recyclerview.widget.RecyclerView servicesList;
    /**
     * No setter for this field is declared here. ServicesBindingImpl defines setTitle, so code
     * holding this base type sets the title through setVariable with BR.title.
     */
    @androidx.databinding.Bindable
    public java.lang.String mTitle;

    /**
     * Stores the three views as given, in the order ServicesBindingImpl passes them.
     */
    public ServicesBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView greetingsText, androidx.appcompat.widget.AppCompatTextView titleText, androidx.recyclerview.widget.RecyclerView servicesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greetingsText = greetingsText;
        this.titleText = titleText;
        this.servicesList = servicesList;
    }
}
