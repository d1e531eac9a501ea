/*
 * Reads a string resource from a Fragment, or gives an empty string when the fragment is not
 * added.
 */
package com.lanleza.aivoice.utils.expandfun

import androidx.fragment.app.Fragment

object FragmentResources {
    fun Fragment.getStringOrEmpty(resId: Int): String =
        if (isAdded) resources.getString(resId) else ""
}
