/*
 * Adapts a two-argument callback to template installation: the first argument is the template
 * path, the second the license path, and install errors are logged.
 */
package com.lanleza.aivoice.ui.main.template

import logging.ErrorLogger

class InstallPathsCallback(private val fragment: TemplatePreviewFragment) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        // A non-String argument throws here, outside installTemplate's try.
        installTemplate(arg1 as String, arg2 as String)
    }

    fun installTemplate(templatePath: String, licPath: String) {
        try {
            TemplatePreviewFragment.installAssetsStatic(fragment, templatePath, licPath);
        } catch (e: Exception) {
            ErrorLogger.log(e);
        }
    }

}
