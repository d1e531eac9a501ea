/*
 * Maps each screen class's canonical name to a short route name and back. Both maps are filled
 * once from routePages when the object initializes, so adding a screen to that list updates both
 * directions.
 */
package com.galrevex.utils

import com.lanleza.aivoice.ui.login.LoginFragment
import com.lanleza.aivoice.ui.main.home.HomeFragment
import com.lanleza.aivoice.ui.main.hotvideo.ExportSuccessFragment
import com.lanleza.aivoice.ui.main.mine.MineFragment
import com.lanleza.aivoice.ui.main.template.TemplatePreviewFragment
import com.lanleza.aivoice.ui.main.tool.ToolFragment
import com.lanleza.aivoice.ui.main.voice.VoiceFragment
import com.lanleza.aivoice.ui.web.WebViewActivity
import logging.ErrorLogger

object RouterPageMap {


    /**
     * Single source for both maps. It must stay declared above them, because object properties
     * initialize top to bottom and the map init blocks read this list. Each route name should be
     * unique, since a repeated key is overwritten by the later pair.
     */
    val routePages: List<Pair<String, String>> = listOf(

        HomeFragment::class.java.canonicalName to "homePage",
        ToolFragment::class.java.canonicalName to "toolPage",
        VoiceFragment::class.java.canonicalName to "voicePage",
        MineFragment::class.java.canonicalName to "minePage",
        LoginFragment::class.java.canonicalName to "loginPage",
        WebViewActivity::class.java.canonicalName to "webViewPage",
        TemplatePreviewFragment::class.java.canonicalName to "templatePreviewPage",
        ExportSuccessFragment::class.java.canonicalName to "exportSuccessPage"
    )

    /**
     * Fragment名字与页面路由关系绑定: Fragment名字 -> 页面路由
     */
    val classToPage = object : HashMap<String, String>() {
        init {

            try {
                for (item in routePages) {
                    put(item.first, item.second)
                }
            } catch (e: Exception) {
                // On failure the error is logged, and the map keeps only the entries added before
                // it.
                ErrorLogger.log(e)
            }
        }
    }
    /**
     * 页面路由与Fragment名字关系绑定: 页面路由 -> Fragment名字
     */
    val pageToClass =
        object : HashMap<String, String>() {
            init {

                try {
                    for (item in routePages) {
                        put(item.second, item.first)
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        }
}
