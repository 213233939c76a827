package androidx.databinding;

/**
 * The app-level binding component that the data-binding compiler generates. The binding adapters
 * of this app are static, so it declares no getters.
 */
public interface DataBindingComponent {
}
