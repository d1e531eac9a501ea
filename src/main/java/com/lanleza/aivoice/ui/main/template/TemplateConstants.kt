package com.lanleza.aivoice.ui.main.template

/**
 * Names the template pages in the screen-name registry.
 */
object TemplateConstants
