package com.lanleza.aivoice.ui.main.home

import java.util.concurrent.ConcurrentHashMap

internal object HotMaterialParamsFiller : (Any?) -> Unit {
    // The hot material request adds no parameters of its own.
    fun fillHotMaterialParams(param: ConcurrentHashMap<String, Any>) {
    }

    override fun invoke(p1: Any?) {
        // The cast still requires a ConcurrentHashMap even though nothing is added.
        fillHotMaterialParams(p1 as ConcurrentHashMap<String, Any>)
    }
}
