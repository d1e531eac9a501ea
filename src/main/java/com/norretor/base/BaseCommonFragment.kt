/*
 * Base fragment that inflates a data-binding layout, runs a fixed setup order (initViews,
 * setupPlayerMargin, then initData unless skipped) and reports page lifecycle timing to
 * PageTracker. When tracking is on, onCreateView gathers RecyclerViews under the root and attaches
 * a RecyclerViewTrack to each, and the hidden, resume and pause callbacks then pause or resume
 * those trackers together. lastTimestamp is shared state: it is reset whenever the page becomes
 * visible, and the time elapsed since then goes with each hide, pause or visibility report. It
 * also offers helpers for dropping keyboard focus on outside touches, for paging footers and for
 * checking the host activity.
 */
package com.norretor.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norretor.track.api.PageTracker
import com.norretor.track.api.RecyclerViewTrack
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import device.util.TaskScheduler
import java.util.UUID

/**
 * Subclasses pass their own layout id; without one the empty view layout is inflated into binding.
 */
abstract class BaseCommonFragment<V : ViewDataBinding>(@LayoutRes val layoutId: Int = R.layout.fragment_empty_view) : Fragment() {

    /** 视图控件 */
    lateinit var binding: V

    /** 是否已经执行过onResume */
    private var hasResumed: Boolean = false

    /** 当前是否处于隐藏状态 */
    private var isHidden = false

    /** 由子类实现初始化数据 */
    protected abstract fun initData()

    /** 当前页面标题 */
    var pageTitle: String? = null

    /** 当前页面副标题 */
    var pageSubtitle: String? = null

    /** 当前页码 */
    var pageCount = 1

    /** 每页加载数量 */
    var pageSize = 10

    /** 当前类名称 */
    var className = javaClass.canonicalName

    /** 当前页面扩展信息 */
    var pageExtra: String? = null

    /**
     * Generated once per fragment instance, so each instance carries its own random id.
     */
    var pageUUID: String = UUID.randomUUID().toString()

    var pageLabel: String = ""

    /** 上一次的时间戳 */
    var lastTimestamp = System.currentTimeMillis()

    /** 需要处理输入焦点的视图 */
    protected open fun getFocusViews(): Array<View>? {
        return null
    }

    /**
     * 追踪点击事件
     */
    protected open fun onItemClick(rv: RecyclerView, view: View, position: Int) {
    }

    /**
     * 追踪长按事件
     */
    protected open fun onItemLongClick(rv: RecyclerView, view: View, position: Int, id: Long) {
    }

    /** 是否允许记录页面浏览事件 */
    var isPageEnabled: Boolean = true

    /** 自定义页面视图，为空时使用binding.root */
    protected open fun getContentView(): View? {
        return null
    }

    /**
     * The binding is inflated unattached to the container; the returned view is getContentView()
     * when a subclass supplies one, otherwise binding.root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        //埋点代码
        if (!BaseConfig.getTrackEventClose()()) {
            // Both arrays are reset so a view recreated for the same fragment does not keep
            // RecyclerViews or trackers from the previous view.
            recyclerViews = emptyArray()
            tracks = emptyArray()
            TaskScheduler.execute({
                val view = binding.root
                // findRecyclerViews only inspects children, so a root that is itself a
                // RecyclerView has to be added here.
                if (view is RecyclerView) {
                    recyclerViews += view
                } else {
                    findRecyclerViews(view)
                }
            }) {
                // This second block reads the list the first block collected and creates one
                // tracker per RecyclerView, bound to the fragment lifecycle.
                recyclerViews.forEach {
                    RecyclerViewTrack(this, it).let {
                        it.startTrack(lifecycle, object : RecyclerViewTrack.Listener {
                            override fun onItemVisible(rv: RecyclerView, view: View, position: Int) {
                                // The visible callback is forwarded to onItemClick and the
                                // invisible one to onItemLongClick, so subclasses override those
                                // two hooks to react.
                                this@BaseCommonFragment.onItemClick(rv, view, position)
                            }

                            override fun onItemInvisible(rv: RecyclerView, view: View, position: Int, id: Long) {
                                this@BaseCommonFragment.onItemLongClick(rv, view, position, id)
                            }
                        })
                        tracks += it
                    }
                }
            }
        }
        return getContentView() ?: binding.root
    }

    /**
     * Filled inside onCreateView; stays empty when tracking is switched off, making every pause
     * and resume loop below a no-op.
     */
    var tracks = emptyArray<RecyclerViewTrack>()

    /** 当前寻找到的RecyclerView */
    private var recyclerViews = emptyArray<RecyclerView>()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Resetting on show means the duration reported below is close to zero when shown;
            // when hidden it is the visible span, e.g. shown at 1000 ms and hidden at 6000 ms
            // gives 5000.
            lastTimestamp = System.currentTimeMillis()
        }
        if (hidden) {
            // Trackers are only toggled while resumed, because onResume and onPause already handle
            // them otherwise.
            if (isResumed) {
                tracks.forEach { it.pauseTracking() }
            }
        } else {
            if (isResumed) {
                tracks.forEach { it.resumeTracking() }
            }
            if (isPageEnabled) {
                reportPageView(className)
            }
        }
        isHidden = hidden
        if (isResumed) {
            PageTracker.reportHiddenChanged(this, hidden, System.currentTimeMillis() - lastTimestamp)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped when this fragment or its parent is hidden, so a hidden page does not restart
        // its timer or report a view.
        if (!isHidden && parentFragment?.isHidden != true) {
            hasResumed = true
            lastTimestamp = System.currentTimeMillis()
            tracks.forEach { it.resumeTracking() }
            PageTracker.reportResume(this)
            if (isPageEnabled) {
                reportPageView(className)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Mirrors the onResume condition so a pause is only reported for a page whose resume was
        // reported.
        if (!isHidden && parentFragment?.isHidden != true) {
            tracks.forEach { it.pauseTracking() }
            PageTracker.reportPause(this, System.currentTimeMillis() - lastTimestamp)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lastTimestamp = System.currentTimeMillis()
        }
        // Reported for both true and false; for true the elapsed time is about zero because the
        // timestamp was just reset.
        PageTracker.reportVisibilityChanged(this, isVisibleToUser, System.currentTimeMillis() - lastTimestamp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData so data loading can rely on views already being set up.
        initViews()
        setupPlayerMargin()
        if (!shouldSkipInitData()) {
            initData()
        }
    }

    /**
     * 是否跳过初始化数据，默认false不跳过
     * */
    open fun shouldSkipInitData(): Boolean {
        return false
    }

    /** 在[onViewCreated]中调用，默认以空视图检查播放器边距 */
    open fun setupPlayerMargin() {
        checkPlayerMargin(null)
    }

    /**
     * 检查播放器边距，默认空实现，可重写
     */
    protected open fun checkPlayerMargin(view: View?, margin: Int = 0) {}


    /**
     * 焦点视图在指定的view集合内时，清除其焦点
     */
    private fun clearFocusIfOutside(focusView: View?, views: Array<View>) {
        // Despite the name, focus is cleared only when focusView is one of the given views; any
        // other focused view is left untouched.
        if (focusView != null && views.isNotEmpty()) {
            views.forEach {
                if (it == focusView) {
                    focusView.clearFocus()
                    return
                }
            }
        }
    }

    /**
     * 判断触摸点是否在目标view范围内
     */
    private fun isTouchInViews(views: Array<View>?, ev: MotionEvent): Boolean {
        if (views.isNullOrEmpty()) {
            return false
        }
        // One location array is reused for every view; a touch exactly on an edge counts as
        // outside because the comparisons are strict.
        val location = IntArray(2)
        views.forEach { view ->
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            if (ev.x > x && ev.x < (x + view.width) && ev.y > y && ev.y < (y + view.height)) {
                return true
            }
        }
        return false
    }

    /** 递归查找所有RecyclerView */
    private fun findRecyclerViews(view: View?) {
        if (view == null) {
            return
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val sub = view.getChildAt(i)
                if (sub is RecyclerView) {
                    recyclerViews += sub
                }
                // Recursion also descends into RecyclerViews, so nested lists are collected as
                // well.
                findRecyclerViews(sub)
            }
        }
    }

    /**
     * 判断点击的是否为输入框本身
     */
    protected fun isEditTextInViews(v: View?, views: Array<View>): Boolean {
        // True only when v is an EditText and the same instance appears in views; a focused
        // non-EditText always gives false.
        if (v is EditText) {
            views.forEach {
                if (v == it) return true
            }
        }
        return false
    }

    protected open fun dispatchTouchEvent(ev: MotionEvent) {
        // Only the down event of a gesture is handled, so one touch hides the keyboard at most
        // once.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (getFocusViews().isNullOrEmpty()) {
                return
            }
            // 点击输入框,需要判断是否有输入框之外的其他控件需要输入框失去焦点,不然输入框内容会一直显示软件盘
            if (isEditTextInViews(activity?.currentFocus, getFocusViews()!!)) {
                // 触摸点在指定视图内时不需要失去焦点
                if (isTouchInViews(getFocusViews()!!, ev)) {
                    return
                }
                // The keyboard is hidden before focus is cleared because hideKeyboard needs
                // activity.currentFocus and its window token.
                hideKeyboard()
                clearFocusIfOutside(activity?.currentFocus, getFocusViews()!!)
            }
        }
    }

    /** 隐藏键盘 */
    protected open fun hideKeyboard() {
        if (activity?.currentFocus == null) return
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    protected fun finishHostActivity() {
        activity?.finish()
    }

    protected fun isActivityGone(activity: Activity?): Boolean {
        // Any one of the three conditions is enough to treat the activity as unusable.
        return activity == null || activity.isFinishing || activity.isDestroyed
    }

    protected fun isHostActivityGone() = isActivityGone(activity)

    fun finishLoadMoreWithNoMoreData(
        adapter: BaseCommonAdapter<*, *>,
        refreshView: SmartRefreshLayout,
        noMoreDataView: View?,
        isNoMoreData: Boolean = false,
    ) {
        // Load more is disabled exactly when there is no more data, and re-enabled otherwise.
        refreshView.setEnableLoadMore(!isNoMoreData)
        if (isNoMoreData) {
            refreshView.finishLoadMoreWithNoMoreData()
            // The footer is added only after the first page and only once, e.g. pageCount 1 shows
            // no footer while pageCount 3 shows it if none is set yet.
            if (noMoreDataView != null && pageCount > 1 && adapter.getBottomView() == null) {
                adapter.setBottomView(noMoreDataView)
            }
        } else if (adapter.getBottomView() != null) {
            // When more data exists again, such as after a refresh, any footer left from earlier
            // is removed.
            adapter.setBottomView(null)
        }
    }

    fun dispatchBackPressed() {
        // Going through the dispatcher lets registered back callbacks run before the activity's
        // default back handling.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** 页面浏览上报，由各个业务层进行自行重写上报 */
    protected open fun reportPageView(pageTag: String?) = Unit

    open fun isKeepAliveEnabled(): Boolean = false

    /**
     * 视图初始化方法，在[onViewCreated]中[initData]之前调用
     * */
    protected open fun initViews() {

    }

}
