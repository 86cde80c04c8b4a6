package androidx.databinding;

/**
 * The component interface the data binding compiler writes; this app's bindings use no instance
 * binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
