/*
 * Runs once template details arrive: it builds a Template from the received item and starts the
 * template helper's download and install. The builder and clips list created here are the same
 * objects passed both to the helper and to StoragePermissionCallback, so later steps read whatever
 * the helper writes into them.
 */
package com.lanleza.aivoice.ui.main.mine.video

import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.data.HomeDataHotClipItem
import com.lanleza.aivoice.data.Template
import com.lanleza.aivoice.data.TemplateClip
import com.lanleza.aivoice.data.TemplateDraft
import com.lanleza.aivoice.ui.main.template.commonbus.TemplateHelper
import logging.ErrorLogger

/**
 * 模版安装回调：拿到模版详情后，装载模版
 */
class TemplateInstallCallback(
        private val delegate: BaseMultiTypeAdapter.ViewTypeDelegate<Any, *>,
        private val draft: TemplateDraft,
        private val fragment: VideoClipRecordListFragment
) : (HomeDataHotClipItem) -> Unit {
    override fun invoke(homeDataHotClip: HomeDataHotClipItem) {
        loadTemplateFromClip(homeDataHotClip)
    }

    fun loadTemplateFromClip(homeDataHotClip: HomeDataHotClipItem) {
        try {
            // Fresh instances on each call keep separate installs from sharing buffers.
            val builder = StringBuilder()
            val clips = mutableListOf<TemplateClip>()
            val template = Template.create(homeDataHotClip)
            // A new TemplateHelper is created for each install. Its errors, like any others here,
            // are only logged.
            TemplateHelper().downLoadAndInstallTemplate(
                delegate.getContext(),
                homeDataHotClip,
                builder,
                clips,
                StoragePermissionCallback(clips, builder, delegate, draft, fragment, template, homeDataHotClip)
            )
        } catch (e: Exception) { ErrorLogger.log(e) }
    }
}
