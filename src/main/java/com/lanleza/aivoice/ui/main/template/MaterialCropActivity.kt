package com.lanleza.aivoice.ui.main.template

/**
 * The crop page under the name MaterialSelectionFragment opens. It is opened through
 * ContainerActivity, which builds the named class as a Fragment, so it is the crop fragment itself.
 */
class MaterialCropActivity : MaterialCropFragment()
