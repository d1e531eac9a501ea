/*
 * Drives a paged, pull-to-refresh list screen: subclasses supply a PageConfig, fetch pages in
 * requestData and hand each result back through setData. initData builds the adapter and list,
 * then setupViews wires the refresh and load-more listeners, which set pageCount (1 on refresh,
 * one higher on load-more) before calling requestData. setData either shows the empty state or
 * fills the list, replacing rows on page 1 and appending on later pages, and asks loadMore to mark
 * the end when a page comes back shorter than pageSize. The loading flag, set by setData, makes
 * onResume rerun initData until a first result has arrived. Nearly every step catches its
 * exceptions and logs them to ErrorLogger.
 */
package com.lanleza.aivoice.base

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanleza.aivoice.R
import com.lanleza.aivoice.data.NoData
import app.databinding.FragmentRecyclerViewBinding
import logging.ClickDebouncer
import logging.ErrorLogger
import logging.ViewClickTracker

/**
 * 通用列表页面基类，适用于 RecyclerView + SmartRefreshLayout 的场景
 *
 * 泛型说明：
 * - dataClass：列表数据类型
 * - layoutBinding：列表项布局的 DataBinding 类型
 *
 * 功能：
 * - 支持下拉刷新、上拉加载
 * - 支持空数据展示
 * - 支持点击、长按事件
 * - 支持自定义 header / footer
 * - 自动分页控制
 * - 布局 fragment_recycler_view 中使用的字段：
 *      rv: RecyclerView  // 列表
 *      refreshLayout: SmartRefreshLayout  // 下拉刷新/上拉加载
 *      noData  // 空数据展示
 */
abstract class BaseRecyclerFragment<dataClass, layoutBinding : ViewDataBinding>
    : BaseFragment<FragmentRecyclerViewBinding>(R.layout.fragment_recycler_view) {

  /** 列表数据源，直接使用 MutableList */
  lateinit var dataList: MutableList<dataClass>

  /** 列表适配器 */
  lateinit var adapter: BaseVoiceAdapter<dataClass, layoutBinding>

  /** 底部提示视图 */
  private var headerView: View? = null
  /** 是否已收到过数据 */
  var loading: Boolean = false

  override fun shouldSkipInitData(): Boolean = true

  // ==========================================================
  // 抽象方法
  // ==========================================================
  /**
   * 请求数据的方法
   * 子类请求成功后需调用 [BaseRecyclerFragment.setData] 刷新列表
   */
  abstract fun requestData(isRefresh: Boolean)

  /**
   * The config is read again at every use rather than cached, so each caller sees the values
   * returned at that moment.
   */
  abstract fun getPageConfig(): PageConfig

  /**
   * 绑定 item 点击事件
   */
  abstract fun onItemClick(data: dataClass, binding: layoutBinding, position: Int)

  /**
   * 绑定 item 长按事件
   */
  abstract fun onItemLongClick(data: dataClass, binding: layoutBinding, position: Int)

  // ==========================================================
  // 可选重写方法
  // ==========================================================
  /**
   * 自定义列表 header view
   * 如果返回 null，则不添加 header。
   */
  open fun createHeaderView(parent: ViewGroup?): View? = null

  /**
   * 自定义列表 footer view
   * 如果返回 null，则不添加 footer。
   */
  open fun createFooterView(parent: ViewGroup?): View? = null

  /**
   * 底部提示视图
   */
  fun createRecyclerHeader(): View = inflateNoMoreFooter(binding.rvList)

  /**
   * 当加载更多/上下拉结束时调用
   *
   * @param isLastPage 是否最后一页
   */
  open fun loadMore(isLastPage: Boolean) {
    try {
      // The end-of-list state is touched only when load-more is enabled; headerView is the view
      // built in setupViews for that case and is null otherwise.
      if (getPageConfig().initialLoad) {
        finishLoadMoreWithNoMoreData(adapter, binding.refreshLayout, headerView, isLastPage)
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // ==========================================================
  // 数据展示方法
  // ==========================================================
  /**
   * 设置列表数据，并自动控制分页、空数据状态
   *
   * @param mData 请求到的数据列表
   */
  fun setData(mData: List<dataClass>?) {
    try {
      // Marking that a result arrived stops onResume from rebuilding the list and lets
      // finishRefresh re-enable load-more.
      loading = true

      // 停止动画
      binding.refreshLayout.finishRefresh()
      // Both animations are stopped because a result may answer either a refresh or a load-more.
      binding.refreshLayout.finishLoadMore()

      // 如果是第一页，数据为空则显示空状态
      if (pageCount == 1 && mData.isNullOrEmpty()) {
        // Only page 1 goes to the empty state; an empty later page falls through, is shorter than
        // pageSize and so is treated as the last page.
        showNoDataUI()
        return
      }

      // 添加 footer
      binding.refreshLayout.setEnableLoadMore(getPageConfig().initialLoad)
      // Each view is added only while the adapter's matching slot is empty, so later pages do not
      // add it again; the create method is called a second time to get the view that is set.
      if (createFooterView(binding.rvList) != null && adapter.getHeaderView() == null) {
        adapter.setHeaderView(createFooterView(binding.rvList))
      }

      // 添加 header
      if (createHeaderView(binding.rvList) != null && adapter.getFooterView() == null) {
        adapter.setFooterView(createHeaderView(binding.rvList))
      }

      // 判断是否最后一页序
      if (mData!!.size < pageSize) {
        // 如果初始加载开启，则显示 “暂无更多数据” 标志
        loadMore(true)
      }

      // 隐藏空状态，显示列表
      binding.nestedScroll.setVisibility(View.GONE)
      binding.rvList.setVisibility(View.VISIBLE)

      // 数据填充
      if (pageCount == 1) {
        // Page 1 replaces the contents; for example, a refresh returning 20 rows clears the old
        // rows and redraws all 20.
        dataList.clear()
        dataList.addAll(mData)
        adapter.setData(dataList)
        adapter.notifyDataSetChanged()
      } else {
        // 追加插入数据
        val position = dataList.size + (if (createFooterView(binding.rvList) == null) 0 else 1)
        // Later pages are announced at the position computed above, offset by one when a footer
        // view exists; with 40 rows and a footer, 20 new rows are inserted at positions 41 to 60.
        dataList.addAll(mData)
        adapter.notifyItemRangeInserted(position, mData.size)
      }

    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  /**
   * 手动结束刷新动画
   */
  fun finishRefresh() {
    try {
      // Load-more is re-enabled only if some result has arrived, since only setData sets loading.
      binding.refreshLayout.setEnableLoadMore(loading)
      binding.refreshLayout.finishRefresh()
      binding.refreshLayout.finishLoadMore()
      adapter.notifyDataSetChanged()
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  /**
   * 显示无数据界面
   */
  fun showNoDataUI(noData: NoData = getPageConfig().noData) {
    try {
      binding.refreshLayout.finishRefresh()
      // Load-more stays off on an empty screen until setData or finishRefresh sets it again.
      binding.refreshLayout.setEnableLoadMore(false)

      // 显示空状态
      binding.nestedScroll.setVisibility(View.VISIBLE)
      binding.rvList.setVisibility(View.INVISIBLE)

      // If the included root is not a LinearLayout, the gravity step is skipped and the content is
      // still filled.
      val layout = binding.networkErrorInclude.root as? LinearLayout
      layout?.gravity = Gravity.CENTER_HORIZONTAL

      noData.fillNoDataInUI(binding.networkErrorInclude)
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // ==========================================================
  // 初始化 & 生命周期
  // ==========================================================

  override fun initData() {
    try {
      // pageSize is taken from the config before any request, so setData compares page lengths
      // against it.
      pageSize = getPageConfig().pageSize

      // A new list on each run means a rerun from onResume starts empty.
      dataList = mutableListOf()

      val newAdapter = BaseVoiceAdapter<dataClass, layoutBinding>(
        context, getPageConfig().startPage
      )

      // The adapter's setBvForTrackEvent callback goes to onItemLongClick and setBindView to
      // onItemClick; each is wrapped so a subclass exception is logged instead of reaching the
      // adapter.
      newAdapter.setBvForTrackEvent { data, binding, position ->
        try {
          // 调用子类实现
          onItemLongClick(data, binding, position)
        } catch (e: Exception) {
          ErrorLogger.log(e)
        }
      }

      newAdapter.setBindView { data, binding, position ->
        try {
          // 调用子类实现
          onItemClick(data, binding, position)
        } catch (e: Exception) {
          ErrorLogger.log(e)
        }
      }

      newAdapter.setStableIds(true)

      binding.rvList.setLayoutManager(
        LinearLayoutManager(
          newAdapter.getContext(), LinearLayoutManager.VERTICAL, false
        )
      )
      binding.rvList.setAdapter(newAdapter)
      // adapter is assigned before setupViews and the first request, since setData and loadMore
      // read it.
      adapter = newAdapter

      // 初始化刷新/加载更多配置
      setupViews()

      // 请求数据回调
      if (getPageConfig().autoLoad) {
        // autoRefresh starts a refresh that runs the listener set in setupViews (pageCount reset
        // to 1, then requestData(true)); the other branch calls requestData(false) without
        // resetting pageCount.
        binding.refreshLayout.autoRefresh()
      } else {
        requestData(false)
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  /**
   * 初始化标题栏、刷新和加载更多
   */
  fun setupViews() {
    try {
      val include = binding.titleInclude
      // 标题栏右侧按钮
      if (!TextUtils.isEmpty(getPageConfig().noDataText)) {
        include.rightLayout.setVisibility(View.VISIBLE)
        // A non-empty noDataText shows the right title button with that text, and tapping it
        // returns the list to the top.
        include.rightLabel = getPageConfig().noDataText
        // 点击右侧按钮回到列表顶部
        include.rightLayout.setOnClickListener {
          try {
            ViewClickTracker.trackClick(it)
            // 过滤快速重复点击
            if (ClickDebouncer.isFastClick(it)) return@setOnClickListener
            val layoutManager = binding.rvList.layoutManager as LinearLayoutManager?
                ?: return@setOnClickListener

            // 超过一定位置直接回到顶部
            if (layoutManager.findFirstVisibleItemPosition() > 5 && binding.rvList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
              // The jump happens only when the first visible row is past 5 and the list is idle,
              // so the smooth scroll covers at most five rows; at row 120 the list jumps to 5 and
              // glides to 0.
              binding.rvList.scrollToPosition(5)
              binding.rvList.smoothScrollToPosition(0)
            }
          } catch (e: Exception) {
            ErrorLogger.log(e)
          }
        }
      } else {
        include.rightLayout.setVisibility(View.GONE)
      }

      // Title tab visibility comes from enableLoadMore and tabLeftVisible.
      include.rightVisible = getPageConfig().enableLoadMore
      include.leftVisible = getPageConfig().tabLeftVisible

      val refreshLayout = binding.refreshLayout
      // 开启/禁用下拉刷新
      refreshLayout.setEnableRefresh(getPageConfig().enableRefresh)
      refreshLayout.setOnRefreshListener {
        try {
          // 重置分页
          pageCount = 1
          // loadMore(false) runs before the request, so with load-more enabled the no-more-data
          // state left by a short page is passed false before page 1 is fetched again.
          loadMore(false)
          requestData(true)
        } catch (e: Exception) {
          ErrorLogger.log(e)
        }
      }

      // With initialLoad off, no load-more listener or end view is made and headerView stays null.
      if (getPageConfig().initialLoad) {
        // 创建底部提示视图并监听上拉加载
        headerView = createRecyclerHeader()
        binding.refreshLayout.setOnLoadMoreListener {
          try {
            // pageCount is raised before requestData, so setData sees the new page number and
            // appends.
            pageCount++
            requestData(false)
          } catch (e: Exception) {
            ErrorLogger.log(e)
          }
        }
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  override fun onResume() {
    try {
      // Until the first setData, each resume runs initData again, rebuilding list and adapter and
      // requesting again; after that, resumes leave the list as it is.
      super.onResume()
      // 尚未收到数据时重新初始化
      if (!loading) initData()
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  // ==========================================================
  // 配置类
  // ==========================================================
  /**
   * 列表页面配置类，用于控制分页、刷新、加载更多以及空数据展示
   */
  class PageConfig {
    /** 每页加载的数据条数 */
    var pageSize: Int = 20

    /** 是否可以下拉刷新 */
    var enableRefresh: Boolean = true

    /** 标题栏右侧 tab 是否可见 */
    var enableLoadMore: Boolean = false

    /** 标题栏左侧 tab 是否可见 */
    var tabLeftVisible: Boolean = false

    /** 创建适配器时传入的参数 */
    var startPage: Int = 0

    /** 为 true 时由刷新控件自动刷新，否则直接调用 requestData */
    var autoLoad: Boolean = false

    /** 空数据时显示的视图配置 */
    var noData: NoData = NoData()

    /** 是否启用上拉加载更多 */
    var initialLoad: Boolean = true

    /** 标题栏右侧按钮文字，为空时隐藏按钮 */
    var noDataText: String? = null
  }
}
