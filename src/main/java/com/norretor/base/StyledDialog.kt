package com.norretor.base

import android.app.Activity
import android.app.Dialog
import androidx.annotation.StyleRes

/** The plain dialog BaseDialog builds, themed with the given style. */
class StyledDialog(activity: Activity, @StyleRes themeResId: Int) : Dialog(activity, themeResId)
