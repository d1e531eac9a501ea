/*
 * Opens MaterialSelectionFragment in a container, passing the template's asset path, the template,
 * its clip list and the AI template data. Then it records click event "491".
 */
package com.lanleza.aivoice.ui.main.template

import androidx.core.os.bundleOf
import com.lanleza.aivoice.utils.expandfun.NavKt
import logging.ErrorLogger

class NavigateToMaterialAction(private val fragment: TemplatePreviewFragment) : () -> Unit {
    override fun invoke() {
        try {
            val clazz = MaterialSelectionFragment::class.java.canonicalName;
            NavKt.startContainerFromFragment(
                fragment, clazz, bundleOf(
                    "TEMPLATE_ID" to fragment.assetPathBuilder.toString(),
                    "DATA_TEMPLATE" to fragment.mTemplate,
                    "TEMPLATE_CLIP_LIST" to fragment.templateClips,
                    "DATA_TEMPLATE_AI" to fragment.arguments?.getSerializable("DATA_TEMPLATE_AI"),
                    "DATA_TEMPLATE" to fragment.mTemplate
                )
            );
            // Tracking runs only if starting the container did not throw.
            TemplatePreviewFragment.trackClickStatic(fragment, "491");
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }
}
