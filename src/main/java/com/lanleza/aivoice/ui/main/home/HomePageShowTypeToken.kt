package com.lanleza.aivoice.ui.main.home

import W6.TypeToken
import com.lanleza.aivoice.data.HomePageShow

/**
 * Subclassing keeps the HomePageShow type argument available at runtime.
 */
class HomePageShowTypeToken : TypeToken<HomePageShow>()
