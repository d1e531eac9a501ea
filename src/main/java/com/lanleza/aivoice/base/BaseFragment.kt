/*
 * Base class for the app's data-bound fragments. It supplies a shared empty-state row delegate and
 * wires a title-bar back button. On each page view, it fetches an operation-position entry and
 * shows its dialog if the page is still visible. For the home page, reportPageView locks
 * HomeDialogManager before the request. Every callback path that shows no dialog unlocks it again.
 */
package com.lanleza.aivoice.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.annotation.ColorInt
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseCommonFragment
import com.norretor.base.BaseMultiTypeAdapter
import com.lanleza.aivoice.AppConfig
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.NoData
import com.lanleza.aivoice.data.OperationPositionInfo
import com.lanleza.aivoice.ui.ContainerActivity
import com.lanleza.aivoice.ui.main.home.HomeFragment
import com.galrevex.utils.DialogUtil
import com.galrevex.utils.HomeDialogManager
import com.galrevex.utils.RouterPageMap
import app.databinding.ItemNetworkErrorBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<V : ViewDataBinding>(
  layoutRes: Int = R.layout.fragment_empty_view
) : BaseCommonFragment<V>(layoutRes) {

  open fun isPreloadEnabled() = true

  override fun checkPlayerMargin(playerContainer: View?, titleBarHeight: Int) {

  }

  /**
   * Returns true only when the video player is in full screen, after taking it out of full screen.
   */
  override fun isKeepAliveEnabled(): Boolean {
    val a = activity ?: return false
    if (com.shuyu.gsyvideoplayer.GSYVideoManager.isFullState(a)) {
      com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(a)
      return true
    }
    return false
  }

  /**
   * Built on first access without locking, using the current activity, which may be null at that
   * point.
   */
  val noDataAdapter: BaseMultiTypeAdapter.ViewTypeDelegate<NoData, ItemNetworkErrorBinding> by lazy(LazyThreadSafetyMode.NONE) {
    NoDataHolder(activity, R.layout.item_network_error)
  }

  override fun reportPageView(classOfFragment: String?) {
    try {
      classOfFragment ?: return
      if (classOfFragment.isEmpty() || !isPageEnabled) return
      // Pages that are missing from RouterPageMap, or mapped to an empty name, report nothing.
      RouterPageMap.classToPage[classOfFragment]?.takeIf { it.isNotEmpty() } ?: return
      // A set isRecording flag swallows exactly one page view and is cleared here.
      if (AppConfig.AppState.isRecording) {
        AppConfig.AppState.isRecording = false
        return
      }
      if (classOfFragment == HomeFragment::class.java.canonicalName) {
        HomeDialogManager.lockB()
      }
      val requestParams: ConcurrentHashMap<String, Any>.() -> Unit = {
        try {
          put("showMedium", "1")
          put("type", "1")
          put("showLocationForApp", RouterPageMap.classToPage[classOfFragment].toString())
        } catch (e: Exception) {
          ErrorLogger.log(e)
        }
      }
      // Shows the dialog only if this fragment and its parent are visible and resumed when the
      // response arrives, and the entry says to show. Clearing isPageEnabled afterwards makes
      // later page views of this page return early.
      val onSuccess = { it: OperationPositionInfo ->
        try {
          if (isHidden || !isResumed || (parentFragment != null && parentFragment!!.isHidden)) {
            if (classOfFragment == HomeFragment::class.java.canonicalName) {
              HomeDialogManager.unlockBAndEnqueue(null)
            }
          } else if (!it.isShow()) {
            if (classOfFragment == HomeFragment::class.java.canonicalName) {
              HomeDialogManager.unlockBAndEnqueue(null)
            }
          } else {
            DialogUtil.showOperationDialog(activity, it, classOfFragment)
            isPageEnabled = false
          }
        } catch (e: Exception) {
          ErrorLogger.log(e)
        }
      }
      // A failed request never shows a dialog, so the home page's lock is released.
      val onError = { error: Throwable ->
        try {
          if (classOfFragment == HomeFragment::class.java.canonicalName) {
            HomeDialogManager.unlockBAndEnqueue(null)
          }
        } catch (e: Exception) {
          ErrorLogger.log(e)
        }
      }
      com.renrira.autohttp.AutoRequest.configureParams(requestParams)
        .fetchOperationPosition(onSuccess, onError, false, false)
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  /**
   * attachToRoot is false, so root only supplies layout params and the caller must add the view.
   */
  fun inflateNoMoreFooter(root: ViewGroup): View =
    LayoutInflater.from(context)
      .inflate(R.layout.footer_load_no_more_data, root, false)

  open fun onEmptyHook() {

  }

  /** Back-press hook for pages: true when the page consumed the back press itself. */
  open fun onBackPressed(): Boolean = false

  /**
   * Despite the name, this sets the content background colour when the host is a
   * ContainerActivity. Other hosts are left unchanged.
   */
  fun setTitleRes(@ColorInt color: Int) {
    try {
      val a = activity
      if (a is ContainerActivity) {
        a.setContentBackground(color)
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  /**
   * Searches from rootView, the top of the window's hierarchy, so a title bar owned by the
   * activity also qualifies.
   */
  override fun initViews() {
    try {
      // 标题栏中存在返回按钮时，为其设置点击返回。
      if (binding.root.rootView.findViewById<View>(R.id.title_layout) != null && binding.root.rootView.findViewById<View>(
          R.id.title_layout
        )?.findViewById<View>(R.id.go_back) != null
      ) {
        binding.root.rootView.findViewById<View>(R.id.title_layout)
          ?.findViewById<View>(R.id.go_back)
          ?.setOnClickListener { view -> onGoBackClicked(this, view) }
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  companion object {
    // 处理返回按钮点击事件，忽略过快的重复点击。
    private fun onGoBackClicked(fragment: BaseFragment<*>, view: View?) {
      try {
        // The click is tracked before the debounce check, so fast repeats are still recorded.
        ViewClickTracker.trackClick(view)
        if (ClickDebouncer.isFastClick(view)) return
        val activity = fragment.activity
        if (activity != null) {
          // Goes through the dispatcher so that registered back callbacks get the press before the
          // activity's default handling.
          activity.onBackPressedDispatcher.onBackPressed()
        }
      } catch (e: Exception) {
        ErrorLogger.log(e)
      }
    }
  }

}
