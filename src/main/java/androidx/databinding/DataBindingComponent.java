package androidx.databinding;

/**
 * The component the binding classes take. The app's binding adapters are all static, so it has no
 * members.
 */
public interface DataBindingComponent {
}
