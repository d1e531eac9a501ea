/*
 * Holds typed references to a SmartRefreshLayout and a RecyclerView, and offers static helpers
 * that either bind an already inflated view or inflate fragment_learn_center_list. The helpers
 * only add the layout id. The binding object comes from ViewDataBinding.bind or inflateInternal
 * and is cast to this type, so whatever binding those return for that layout must be an instance
 * of this class. Subclasses supply both views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public abstract class LearnCenterListBinding extends ViewDataBinding {
    @NonNull
    public SmartRefreshLayout refreshLayout;
    @NonNull
    public RecyclerView recyclerView;

    public LearnCenterListBinding(Object component, View view, int i, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        // The int is the number of observable local fields the base ViewDataBinding tracks for
        // this binding.
        super(component, view, i);
        try {
            this.refreshLayout = smartRefreshLayout;
            this.recyclerView = recyclerView;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static LearnCenterListBinding bindView(@NonNull View view) {
        // DataBindingUtil's default component is null unless one was set, and the null is passed
        // through unchanged.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LearnCenterListBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (LearnCenterListBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_learn_center_list);
    }

    @NonNull
    public static LearnCenterListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned binding's
        // root to a hierarchy itself.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LearnCenterListBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LearnCenterListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With parent null, nothing is attached whatever attachToParent says; with a parent and
        // false, the parent only supplies layout parameters.
        return (LearnCenterListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_learn_center_list, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LearnCenterListBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LearnCenterListBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_learn_center_list, null, false, component);
    }
}
