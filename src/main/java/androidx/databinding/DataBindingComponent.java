package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The app's adapters are all static, so it
 * declares none.
 */
public interface DataBindingComponent {
}
