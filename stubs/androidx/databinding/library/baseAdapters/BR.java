// Stand-in for the androidx data-binding runtime (not served by Maven Central): written from this app's callers.
package androidx.databinding.library.baseAdapters;

/** Binding variable ids of the base adapters module: only "_all", the id that means every field. */
public class BR {
    public static final int _all = 0;
}
