// Stand-in for androidx.viewbinding.ViewBinding (view binding runtime; not served by Maven Central).
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one inflated layout; getRoot gives its outermost view. */
public interface ViewBinding {
    View getRoot();
}
