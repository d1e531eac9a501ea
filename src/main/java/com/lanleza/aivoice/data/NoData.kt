/*
 * Holds an error image and text, and shows both in an error-layout binding.
 */
package com.lanleza.aivoice.data

import androidx.annotation.DrawableRes
import app.databinding.ItemNetworkErrorBinding
import com.lanleza.aivoice.App
import com.lanleza.aivoice.R

data class NoData(
    @DrawableRes
    var image: Int = R.drawable.icon_network_error,
    var tips: String = App.context.getString(R.string.net_error)
) {
    fun fillNoDataInUI(
        binding: ItemNetworkErrorBinding
    ) {
        binding.ivError.setImageResource(image)
        binding.tvError.setText(tips)
    }
}
