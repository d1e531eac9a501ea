/*
 * Base binding type for the fragment_recycler_view layout. It holds seven plain views plus two
 * nested bindings, one for the title include and one for the network error include. The
 * constructor assigns each field from its argument by position. The static bind and inflate
 * methods resolve to ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result to this type. RecyclerRefreshFragmentBinding is the concrete subclass here: it supplies
 * these values from its ten-slot array and forwards invalidation, lifecycle and execution to the
 * two nested bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ErrorLogger;

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public FrameLayout frameLayout;

    @NonNull
    public ImageView ivBackground;

    @NonNull
    public LinearLayout llBookBg;

    /**
     * A nested binding rather than a view. Its root lives inside nestedScroll in
     * RecyclerRefreshFragmentBinding's layout.
     */
    @NonNull
    public ItemNetworkErrorBinding networkErrorInclude;

    @NonNull
    public SmartRefreshLayout refreshLayout;

    @NonNull
    public RelativeLayout rlContent;

    @NonNull
    public RecyclerView rvList;

    @NonNull
    public NestedScrollView nestedScroll;

    /**
     * A nested binding for the included title layout, placed inside the LinearLayout held in slot
     * 1 by RecyclerRefreshFragmentBinding.
     */
    @NonNull
    public ItemTitleLayoutBinding titleInclude;

    /**
     * The int i is the local observable field count; RecyclerRefreshFragmentBinding passes 2, one
     * for each include. Arguments are matched to fields only by position. That subclass passes
     * slots 0, 6, 5, 4, 7, 8, 9, 2 and 3 in this order.
     */
    public FragmentRecyclerViewBinding(Object obj, View view, int i, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, ItemNetworkErrorBinding itemNetworkErrorBinding, SmartRefreshLayout smartRefreshLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, ItemTitleLayoutBinding itemTitleLayoutBinding) {
        super(obj, view, i);
        try {
            this.frameLayout = frameLayout;
            this.ivBackground = imageView;
            this.llBookBg = linearLayout;
            this.networkErrorInclude = itemNetworkErrorBinding;
            this.refreshLayout = smartRefreshLayout;
            this.rlContent = relativeLayout;
            this.rvList = recyclerView;
            this.nestedScroll = nestedScrollView;
            this.titleInclude = itemTitleLayoutBinding;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static FragmentRecyclerViewBinding bind(@NonNull View view) {
        // Routes through the component variant with DataBindingUtil's default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecyclerViewBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if the binding produced for this layout does not
        // extend this type.
        return (FragmentRecyclerViewBinding) ViewDataBinding.bind(obj, view, AppResources.layout.fragment_recycler_view);
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent, and viewGroup, when given, supplies the layout params for the
        // inflated root.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecyclerViewBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentRecyclerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_recycler_view, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static FragmentRecyclerViewBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and false leave the inflated root detached for the caller to add.
        return (FragmentRecyclerViewBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.fragment_recycler_view, null, false, obj);
    }
}
