package androidx.databinding;

/**
 * The app's data-binding component: the bindings here use no instance binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
