/*
 * Declares a class built from a Context, with no members or behavior of its own.
 */
package app.glide

import android.content.Context

class ContextGuard(context: Context)
