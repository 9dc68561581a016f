package androidx.databinding;

/**
 * The databinding compiler's generated component interface; the app's layouts use no binding
 * adapters that need instance methods, so it declares none.
 */
public interface DataBindingComponent {
}
