package androidx.databinding;

/**
 * What the Android build generates for an app whose binding adapters are all static: an empty component.
 * The bindings and DataBindingUtil name it.
 */
public interface DataBindingComponent {
}
