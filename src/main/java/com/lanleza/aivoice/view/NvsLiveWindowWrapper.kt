package com.lanleza.aivoice.view

import android.content.Context
import android.util.AttributeSet
import com.meicam.sdk.NvsLiveWindowExt

/**
 * The camera preview surface of the photograph page (connected through
 * NvsStreamingContext.connectCapturePreviewWithLiveWindowExt).
 */
class NvsLiveWindowWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NvsLiveWindowExt(context, attrs)
