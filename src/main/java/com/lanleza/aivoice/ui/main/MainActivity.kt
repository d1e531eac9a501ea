package com.lanleza.aivoice.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ActivityMainBinding
import app.databinding.NewerWelfareDialogBinding
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norretor.base.BaseDialog
import com.renrira.autohttp.AutoRequest
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseBindingActivity
import com.lanleza.aivoice.data.NewUserPop
import com.lanleza.aivoice.ui.main.home.HomeFragment
import com.lanleza.aivoice.ui.main.mine.MineFragment
import com.lanleza.aivoice.ui.main.tool.ToolFragment
import com.lanleza.aivoice.ui.main.videoedit.Text2SpeechFragment
import com.lanleza.aivoice.ui.main.voice.VoiceFragment
import com.lanleza.aivoice.ui.web.WebViewInitializer
import com.galrevex.utils.HomeDialogManager
import com.lanleza.aivoice.utils.business.CommonUtils
import com.lanleza.aivoice.utils.business.UpdateUtils
import com.lanleza.aivoice.utils.expandfun.NavKt.openRouteUrl
import com.lanleza.aivoice.utils.expandfun.NavKt.startContainerActivity
import com.lanleza.aivoice.utils.expandfun.ToastUtil
import android.view.Gravity
import logging.ErrorLogger
import java.io.Serializable

/**
 * The main screen: four tabs (home, tool, voice, mine) whose fragments are added once and then
 * shown or hidden, and the centre image that opens text to speech. The tab to open comes from the
 * TAB_ENUM extra or from AppConfig.AppState.currentTab (set by a route); a PUSH_MSG_DATA extra or a
 * link in the intent data is routed through NavKt.openRouteUrl once the tabs are up.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>(R.layout.activity_main) {

    enum class TabEnum : Serializable {
        HOME, TOOL, VOICE, MINE
    }

    var currentTab: TabEnum? = null
        private set

    private val fragments = LinkedHashMap<TabEnum, Fragment>()

    fun requireBinding(): ActivityMainBinding = binding

    override fun initView() {
        try {
            binding.setActivity(this)
            // Lock A holds the home dialog queue until the newer pop has answered.
            HomeDialogManager.lockA()
            restoreFragments()
            switchTab(tabFromIntent(intent) ?: TabEnum.HOME)
            // The function switches from the show config decide which tabs are offered.
            CommonUtils.getAppShowConfig(FuncVisibilityCallback(this))
            CommonUtils.refreshUserProfile(CustomerLoadedHandler)
            UpdateUtils.checkUpdate(this, true)
            WebViewInitializer.startPreload(this, binding.tabFive)
            loadNewerPop()
            handleLaunchExtras(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
            setIntent(intent)
            tabFromIntent(intent)?.let { switchTab(it) }
            handleLaunchExtras(intent)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // A route to one of the tabs sets currentTab before starting this activity.
            AppConfig.AppState.currentTab?.let { name ->
                AppConfig.AppState.currentTab = null
                tabByName(name)?.let { switchTab(it) }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Leaves the app in the background rather than closing the main screen. */
    override fun onBackPressedCompat() {
        try {
            moveTaskToBack(true)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Click on one of the tabs or on the centre image (bound in activity_main). */
    fun onTabClicked(view: View) {
        try {
            when (view.id) {
                binding.tabOne.id -> switchTab(TabEnum.HOME)
                binding.tabTwo.id -> switchTab(TabEnum.TOOL)
                binding.tabThree.id -> switchTab(TabEnum.VOICE)
                binding.tabFour.id -> switchTab(TabEnum.MINE)
                binding.imageView.id -> startContainerActivity(Text2SpeechFragment::class.java.canonicalName)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Shows the fragment of the tab, adding it on first use, and hides the others. */
    fun switchTab(tab: TabEnum) {
        try {
            val fm = supportFragmentManager
            val transaction = fm.beginTransaction()
            var target = fragments[tab]
            if (target == null) {
                target = createFragment(tab)
                fragments[tab] = target
                transaction.add(binding.frameContainer.id, target, tab.name)
            }
            for ((key, fragment) in fragments) {
                if (key != tab && !fragment.isHidden) transaction.hide(fragment)
            }
            transaction.show(target)
            transaction.commitNowAllowingStateLoss()
            currentTab = tab
            binding.tabOne.isSelected = tab == TabEnum.HOME
            binding.tabTwo.isSelected = tab == TabEnum.TOOL
            binding.tabThree.isSelected = tab == TabEnum.VOICE
            binding.tabFour.isSelected = tab == TabEnum.MINE
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** Redeems the newer-welfare code; a success refreshes the user's profile. */
    fun submitCode(code: String) {
        try {
            AutoRequest.configureParams { put("code", code) }.fetchText({ _: String ->
                try {
                    ToastUtil.showShortToast(getString(R.string.mine_exchange_code_success))
                    CommonUtils.refreshUserProfile(CustomerLoadedHandler)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            })
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun createFragment(tab: TabEnum): Fragment = when (tab) {
        TabEnum.HOME -> HomeFragment()
        TabEnum.TOOL -> ToolFragment()
        TabEnum.VOICE -> VoiceFragment()
        TabEnum.MINE -> MineFragment()
    }

    /** After a re-creation the fragment manager still holds the tabs' fragments, by tag. */
    private fun restoreFragments() {
        for (tab in TabEnum.values()) {
            supportFragmentManager.findFragmentByTag(tab.name)?.let { fragments[tab] = it }
        }
    }

    private fun tabFromIntent(intent: Intent?): TabEnum? {
        val extra = intent?.getSerializableExtra(TAB_ENUM)
        return when (extra) {
            is TabEnum -> extra
            is String -> tabByName(extra)
            else -> null
        }
    }

    private fun tabByName(name: String): TabEnum? =
        TabEnum.values().firstOrNull { it.name == name }

    /** Asks whether the newer-welfare dialog is due; it joins the home dialog queue. */
    private fun loadNewerPop() {
        AutoRequest.configureParams { PopSceneParamsFiller(this) }.fetchNewUserPop({ pop: NewUserPop ->
            try {
                if (pop.isPop == 1) {
                    val dialog = BaseDialog<NewerWelfareDialogBinding>(
                        this, R.layout.dialog_newer_welfare, NewerPopConfirmListener(pop, this)
                    )
                        .setGravity(Gravity.CENTER)
                        .setCancelable(false)
                        .setDismissCallback(DialogDismissListener())
                    HomeDialogManager.unlockAAndEnqueue(dialog)
                } else {
                    HomeDialogManager.unlockAAndEnqueue(null)
                }
            } catch (e: Exception) {
                ErrorLogger.log(e)
                HomeDialogManager.unlockAAndEnqueue(null)
            }
        }, NewerPopErrorHandler, false, false)
    }

    /** A push payload (PUSH_MSG_DATA) or a link in the intent data opens its page. */
    private fun handleLaunchExtras(intent: Intent?) {
        intent ?: return
        try {
            val msgData = intent.getStringExtra(PUSH_MSG_DATA)
            if (!msgData.isNullOrEmpty()) {
                intent.removeExtra(PUSH_MSG_DATA)
                AppConfig.AppState.pushContent = msgData
                val json = Gson().fromJson(msgData, JsonObject::class.java)
                val path = json?.get("path")?.takeIf { it.isJsonPrimitive }?.asString
                openRouteUrl(this, path)
            }
            val data: Uri? = intent.data
            if (data != null) {
                intent.data = null
                openRouteUrl(this, routeOf(data))
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /** The route of a link: its "path" query parameter, else its last path segment and query. */
    private fun routeOf(uri: Uri): String? {
        if (uri.isHierarchical) {
            uri.getQueryParameter("path")?.let { return it }
            val page = uri.lastPathSegment ?: uri.host ?: return null
            val query = uri.encodedQuery
            return if (query.isNullOrEmpty()) page else "$page?$query"
        }
        return null
    }

    companion object {
        const val TAB_ENUM = "TAB_ENUM"
        const val PUSH_MSG_DATA = "PUSH_MSG_DATA"
    }
}
