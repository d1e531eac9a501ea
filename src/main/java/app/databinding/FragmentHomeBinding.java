/*
 * Abstract base binding that holds final references to the home screen's views and to the binding
 * of its included layout, all set once in the constructor; the subclass finds the views and passes
 * them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_home: search bar, banner, chip row, waterfall list in a refresh layout,
 * the no-data include and the floating operation image.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * The type argument fixes the banner's page items to OperationPositionInfo.
     */
    @androidx.annotation.NonNull
    public final com.zhpan.bannerview.BannerViewPager<com.lanleza.aivoice.data.OperationPositionInfo> banner;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFloat;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeFloat;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivFloat;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llChip;
    @androidx.annotation.NonNull
    public final android.view.View mask;
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final android.view.View searchView;
    @androidx.annotation.NonNull
    public final android.view.View top;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSearch;
    /**
     * This is a binding, not a view: it wraps the included error layout and has its own views and
     * rebind cycle.
     */
    @androidx.annotation.NonNull
    public final ItemNetworkErrorBinding viewNoData;
    @androidx.annotation.NonNull
    public final android.view.View voiceIdentify;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView waterfall;

    /**
     * Views are ordered by field name alphabetically, not by slot number, so a subclass must pass
     * each view in this order; FragmentHomeBindingImpl passes slot 3 as llChip, the sixth view
     * argument, and slot 2 as viewNoData.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.zhpan.bannerview.BannerViewPager<com.lanleza.aivoice.data.OperationPositionInfo> banner
        , androidx.constraintlayout.widget.ConstraintLayout clFloat
        , android.widget.ImageView closeFloat
        , android.widget.ImageView ivFloat
        , android.widget.LinearLayout llChip
        , android.view.View mask
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.view.View searchView
        , android.view.View top
        , android.widget.TextView tvSearch
        , ItemNetworkErrorBinding viewNoData
        , android.view.View voiceIdentify
        , androidx.recyclerview.widget.RecyclerView waterfall
    ) {
        // The local field count goes to the base class, which sizes its observer table from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given; the constructor checks none of them.
        this.appBar = appBar;
        this.banner = banner;
        this.clFloat = clFloat;
        this.closeFloat = closeFloat;
        this.ivFloat = ivFloat;
        this.llChip = llChip;
        this.mask = mask;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.top = top;
        this.tvSearch = tvSearch;
        this.viewNoData = viewNoData;
        this.voiceIdentify = voiceIdentify;
        this.waterfall = waterfall;
    }
}
