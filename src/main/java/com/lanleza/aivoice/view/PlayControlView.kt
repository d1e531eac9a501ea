package com.lanleza.aivoice.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holder of the cut-same editor's play controls (fragment_cut_same_editor): the layout places the
 * controls inside it.
 */
class PlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
