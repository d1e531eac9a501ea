/*
 * Captures HomePageShow as a generic Gson type for JSON deserialization.
 */
package com.lanleza.aivoice.ui.main.home

import com.google.gson.reflect.TypeToken
import com.lanleza.aivoice.data.HomePageShow

class HomePageShowTypeToken : TypeToken<HomePageShow>()
