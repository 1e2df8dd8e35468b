package androidx.databinding;

/**
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (the runtime is not
 * served by the registry). The bindings only pass it along; this app declares no binding adapters
 * that need one.
 */
public interface DataBindingComponent {
}
