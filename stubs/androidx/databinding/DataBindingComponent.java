// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime; not served by Maven Central).
package androidx.databinding;

/** Marker for the object that supplies instance binding adapters; this app's bindings use none. */
public interface DataBindingComponent {
}
