/*
 * Base activity that inflates a data-binding layout from the constructor's layout id and styles
 * the status and navigation bars. It then calls initView once binding is set. Back presses go to
 * onBackPressedCompat. Each lifecycle step is reported to LaunchManager, and onResume and onPause
 * bracket a visible period whose length is sent to PageTracker.
 */
package com.norretor.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.efs.sdk.launch.LaunchManager
import com.norretor.track.api.PageTracker
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundLibrary
import java.util.UUID

abstract class BaseCommonActivity<V : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {

    /**
     * Runs on every resource lookup and applies a freshly defaulted Configuration, so the font
     * scale stays at its default whatever the system setting is.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        //禁止字体跟随系统改变
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }
    //页面名称(初始获取最末端类名称)
    var pageName = javaClass.canonicalName
    //页面参数
    var pageParam = ""
    //页面显示开始的时间戳(用于计算页面的显示时长)
    var startTime = System.currentTimeMillis()

    /**
     * Assigned in onCreate before initView runs; reading it any earlier throws because it is
     * lateinit.
     */
    lateinit var binding: V

    /**
     * Generated once per activity instance, so a recreated activity gets a new value.
     */
    var sessionId = UUID.randomUUID().toString()

    var pageTitle: String? = null

    var subtitle: String? = null

    open fun onBackPressedCompat() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        LaunchManager.onTracePage(this, "page_onCreate", true)
        // Placed before super.onCreate and setContentView, so it is in place before any layout is
        // inflated.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start, so every back press goes to onBackPressedCompat;
        // with the empty default, back does nothing until a subclass overrides it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCompat()
            }
        })
        binding = DataBindingUtil.setContentView(this, layoutId)

        // 沉浸式状态栏设置
        ImmersionBar.with(this, false).run {
            fitsSystemWindows(false)
            statusBarDarkFont(true, 0.2f)
            navigationBarDarkIcon(true)
            navigationBarColor(R.color.white)
        }.init()

        initView()
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        super.onStart()
    }

    /**
     * startTime is reset here and read in onPause: resumed at 1000 ms and paused at 4500 ms
     * reports a duration of 3500 ms.
     */
    override fun onResume() {
        super.onResume()
        //重置页面显示时长记录时间戳
        startTime = System.currentTimeMillis()
        PageTracker.trackResume(activity = this)
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onPause() {
        super.onPause()
        //计算页面显示时长并埋点
        PageTracker.trackPause(activity = this, duration = System.currentTimeMillis() - startTime)
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    abstract fun initView()


}
