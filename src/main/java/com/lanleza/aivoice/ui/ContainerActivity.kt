/*
 * Hosts one fragment, chosen by the launching intent, inside the R.id.content container. onCreate
 * either takes back the fragment saved under TAG_CONTENT_FRAGMENT or builds a new one by
 * reflection in createFragment, then keeps a weak reference that onSaveInstanceState uses to store
 * it again. Back presses go to finishIfNoFragment, which leaves the activity open while the
 * content fragment is a BaseFragment with keep-alive on. Most overrides report page trace events
 * to LaunchManager and record any exception with ErrorLogger instead of throwing it.
 */
package com.lanleza.aivoice.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.efs.sdk.launch.LaunchManager
import com.gyf.immersionbar.ImmersionBar
import com.noober.background.BackgroundLibrary
import com.umeng.message.PushAgent
import com.lanleza.aivoice.R
import com.lanleza.aivoice.base.BaseFragment
import androidx.annotation.ColorRes
import logging.ErrorLogger
import java.lang.ref.WeakReference

class ContainerActivity : FragmentActivity() {


    companion object {
        /**
         * Key used both to put the fragment into the saved-state bundle and to read it back after
         * recreation.
         */
        const val TAG_CONTENT_FRAGMENT = "content_fragment_tag"

        /**
         * Extra holding the fully qualified class name of the fragment; it is loaded with
         * Class.forName and newInstance, so the class needs a public no-argument constructor.
         */
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_BUNDLE = "bundle"
        /**
         * Boolean read from inside the EXTRA_BUNDLE arguments, not from the intent itself.
         */
        const val EXTRA_INPUT_MODEL = "INPUT_MODEL"
    }

    /**
     * Weak, so this field alone does not keep the fragment reachable.
     */
    var fragmentRef: WeakReference<Fragment>? = null

    /**
     * A null intent throws at once; the three reflection failures are printed and then fall
     * through to the final RuntimeException, so callers get either a fragment or an exception.
     */
    fun createFragment(data: Intent?): Fragment {
        if (data == null) throw RuntimeException("you must provide a page info to display")
        try {
            val fragmentName = data.getStringExtra(EXTRA_FRAGMENT)
            if (fragmentName == null || "" == fragmentName) finish()
            val fragment = Class.forName(fragmentName!!).newInstance() as Fragment
            val args = data.getBundleExtra(EXTRA_BUNDLE)
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        throw RuntimeException("fragment initialization failed!")
    }

    /**
     * An empty container or any fragment that is not a BaseFragment gives false, so the back press
     * finishes the activity.
     */
    fun hasContentFragment(): Boolean {
        val contentFragment = supportFragmentManager.findFragmentById(R.id.content)
        return contentFragment is BaseFragment<*> && contentFragment.isKeepAliveEnabled()
    }

    /**
     * A missing content view is skipped through the safe call, and any exception is recorded
     * rather than thrown.
     */
    fun setContentBackground(@ColorRes colorId: Int) {
        try {
            findViewById<View>(R.id.content)?.setBackgroundColor(colorId)
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    // Back press finishes the activity unless the content fragment handles it
    fun finishIfNoFragment() {
        try {
            if (hasContentFragment()) return
            finish()
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    // Resources always use a default configuration
    override fun getResources(): Resources {
        val resources =  super.getResources()
        // Configuration.setToDefaults resets values such as font scale to 1, and it is applied to
        // the shared Resources on every call, so layouts ignore the user's font size setting.
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.getDisplayMetrics())
        return resources
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        try {
            super.onActivityReenter(resultCode, data)
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Traced before super.onCreate, like onStart, onRestart and onStop, while onResume
            // traces after super.
            LaunchManager.onTracePage(this@ContainerActivity, "page_onCreate", true)
            BackgroundLibrary.inject(this@ContainerActivity)
            val args = intent.getBundleExtra(EXTRA_BUNDLE)
            if (args != null) {
                // A bundle without the key still gives true and pan mode; with no bundle at all
                // the window keeps its default mode.
                val suppressSoftInputOnLaunch = args.getBoolean(EXTRA_INPUT_MODEL, true)
                if (suppressSoftInputOnLaunch) {
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                }
            }
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_container)
            // Enabled from the start, so every back press goes through finishIfNoFragment instead
            // of the default finish.
            onBackPressedDispatcher.addCallback(this@ContainerActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        finishIfNoFragment()
                    } catch (e: Exception) {
                        ErrorLogger.record(e)
                    }
                }
            })
            // After recreation the FragmentManager returns the fragment that onSaveInstanceState
            // stored; a first launch has no saved state and builds one from the intent.
            val savedFragment =
                if (savedInstanceState != null)
                supportFragmentManager.getFragment(savedInstanceState, TAG_CONTENT_FRAGMENT)
                else null
            val fragment = savedFragment?.let {
                it
            } ?: createFragment(intent)
            supportFragmentManager.beginTransaction().apply {
                // replace removes whatever fragment the container already holds, so only one
                // content fragment is attached.
                replace(R.id.content, fragment)
                commit()
            }
            fragmentRef = WeakReference(fragment)
            PushAgent.getInstance(this).onAppStart()
            // Lets content draw under the system bars, and sets dark status and navigation icons
            // and a white navigation bar; init applies these settings.
            ImmersionBar.with(this@ContainerActivity, false).let {
                it.fitsSystemWindows(false)
                it.statusBarDarkFont(true, 0.2f)
                it.navigationBarDarkIcon(true)
                it.navigationBarColor(R.color.white)
                it.init()
            }
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        try {
            super.onNewIntent(intent)
            // Later intent reads see the new intent, but the fragment already shown is not rebuilt
            // from it.
            setIntent(intent)
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            LaunchManager.onTracePage(this@ContainerActivity, "page_onResume", false)
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onRestart() {
        try {
            LaunchManager.onTracePage(this@ContainerActivity, "page_onReStart", true)
            super.onRestart()
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onStart() {
        try {
            LaunchManager.onTracePage(this@ContainerActivity, "page_onStart", true)
            super.onStart()
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // Stored under TAG_CONTENT_FRAGMENT so that onCreate can get this same instance back
            // after recreation.
            supportFragmentManager.putFragment(outState, TAG_CONTENT_FRAGMENT, fragmentRef?.get()!!)
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }

    override fun onStop() {
        try {
            LaunchManager.onTracePage(this@ContainerActivity, "page_onStop", true)
            super.onStop()
        } catch (e: Exception) {
            ErrorLogger.record(e)
        }
    }
}
