/*
 * Sets the sample label to the template's shot count, then "个素材" and two spaces, then its duration
 * as formatted by ShareAndTimeUtil. Errors are logged.
 */
package com.lanleza.aivoice.ui.main.template

import com.lanleza.aivoice.utils.expandfun.ShareAndTimeUtil
import logging.ErrorLogger

class ShowAssetSizeAction(private val fragment: TemplatePreviewFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.binding.tvSampleLabel.text = "${fragment.mTemplate.shotsNumber}个素材  ${ShareAndTimeUtil.formatDuration(fragment.mTemplate.duration)}";
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

}
