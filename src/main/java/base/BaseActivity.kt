package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lifecycle.LifecycleHooks

/**
 * Base of the editor's pages. Each lifecycle step is reported to [LifecycleHooks.PageLifecycle];
 * onCreate is reported before super.onCreate so that a hook can still install layout factories.
 * On pause the page reports the time it was resumed at, for the time spent on it.
 */
open class BaseActivity : AppCompatActivity() {
    private var resumeTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        LifecycleHooks.PageLifecycle.getOnCreate()?.invoke(this, savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()
        LifecycleHooks.PageLifecycle.getOnRestart()?.invoke(this)
    }

    override fun onStart() {
        super.onStart()
        LifecycleHooks.PageLifecycle.getOnStart()?.invoke(this)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        LifecycleHooks.PageLifecycle.getOnResume()?.invoke(this)
    }

    override fun onPause() {
        super.onPause()
        LifecycleHooks.PageLifecycle.getOnPageStay()?.invoke(this, resumeTime)
    }

    override fun onStop() {
        super.onStop()
        LifecycleHooks.PageLifecycle.getOnStop()?.invoke(this)
    }
}
