/*
 * Holds at most one app-supplied hook for each page lifecycle event, for the editor's pages to
 * look up and call. Each setter replaces the previous hook, and passing null clears it. Each
 * getter returns the current hook or null.
 */
package lifecycle

import android.os.Bundle
import base.BaseActivity

/**
 * Hooks the app registers for the editor's pages: every [BaseActivity] reports its lifecycle
 * through [PageLifecycle]. A hook that was never set is skipped.
 */
object LifecycleHooks {
    /**
     * The hooks are plain fields, read and written without locking.
     */
    object PageLifecycle {
        private var createHook: ((BaseActivity, Bundle?) -> Unit)? = null
        private var restartHook: ((BaseActivity) -> Unit)? = null
        private var startHook: ((BaseActivity) -> Unit)? = null
        private var resumeHook: ((BaseActivity) -> Unit)? = null
        private var pageStayHook: ((BaseActivity, Long) -> Unit)? = null
        private var stopHook: ((BaseActivity) -> Unit)? = null

        /**
         * Setting the create hook again drops the earlier one, since only one hook per event is
         * kept.
         */
        @JvmStatic
        fun setOnCreate(hook: ((BaseActivity, Bundle?) -> Unit)?) {
            createHook = hook
        }

        @JvmStatic
        fun getOnCreate(): ((BaseActivity, Bundle?) -> Unit)? = createHook

        @JvmStatic
        fun setOnRestart(hook: ((BaseActivity) -> Unit)?) {
            restartHook = hook
        }

        @JvmStatic
        fun getOnRestart(): ((BaseActivity) -> Unit)? = restartHook

        @JvmStatic
        fun setOnStart(hook: ((BaseActivity) -> Unit)?) {
            startHook = hook
        }

        @JvmStatic
        fun getOnStart(): ((BaseActivity) -> Unit)? = startHook

        @JvmStatic
        fun setOnResume(hook: ((BaseActivity) -> Unit)?) {
            resumeHook = hook
        }

        @JvmStatic
        fun getOnResume(): ((BaseActivity) -> Unit)? = resumeHook

        /** The hook gets the page and the System.currentTimeMillis() at which it was resumed. */
        @JvmStatic
        fun setOnPageStay(hook: ((BaseActivity, Long) -> Unit)?) {
            pageStayHook = hook
        }

        @JvmStatic
        fun getOnPageStay(): ((BaseActivity, Long) -> Unit)? = pageStayHook

        /**
         * The stop hook gets only the page; the pageStay hook above is the one that carries the
         * resume time.
         */
        @JvmStatic
        fun setOnStop(hook: ((BaseActivity) -> Unit)?) {
            stopHook = hook
        }

        @JvmStatic
        fun getOnStop(): ((BaseActivity) -> Unit)? = stopHook
    }
}
