// Stand-in for the androidx data-binding runtime (not served by Maven Central): written from this app's callers.
package androidx.databinding;

/** Handed through to the bindings; this app's layouts use no binding adapters, so it declares none. */
public interface DataBindingComponent {
}
