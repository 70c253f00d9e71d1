package androidx.databinding;

/**
 * Normally written by the data binding compiler. Every binding adapter of this app is static, so
 * the component needs no getters.
 */
public interface DataBindingComponent {
}
