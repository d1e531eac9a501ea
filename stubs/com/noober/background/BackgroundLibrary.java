// Stand-in for com.noober.background.BackgroundLibrary (BackgroundLibrary; not served by Maven Central).
// The real library hooks the activity's LayoutInflater so that any view may carry bl_* attributes. Here
// only the BL* views (com.noober.background.view) and BackgroundFactory read them, so inject installs
// nothing and AppCompat keeps its own inflater factory.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
        // nothing to install; see the file comment
    }
}
