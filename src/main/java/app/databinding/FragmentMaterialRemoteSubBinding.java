/*
 * Gives typed access to the refresh container and the list of the remote material sub-page layout.
 * Static factories inflate that layout or attach to an existing instance of it. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which call inflateInternal or bind with the layout id and cast the result. No data variables are
 * declared, so the binding does nothing beyond exposing the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentMaterialRemoteSubBinding extends ViewDataBinding {
    @NonNull
    public SmartRefreshLayout refreshLayout;
    @NonNull
    public RecyclerView recyclerView;

    /**
     * Receives the views that a concrete subclass found. An Exception during assignment is logged
     * and construction continues; an Error is thrown again through rethrow.
     */
    public FragmentMaterialRemoteSubBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            try {
                this.refreshLayout = refreshLayout;
                this.recyclerView = recyclerView;
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @NonNull
    public static FragmentMaterialRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMaterialRemoteSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return (FragmentMaterialRemoteSubBinding)inflateInternal(inflater, AppResources.layout.fragment_video_edit_material_selection_resource_remote_sub, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMaterialRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root as part of this call.
        return (FragmentMaterialRemoteSubBinding)inflateInternal(inflater, AppResources.layout.fragment_video_edit_material_selection_resource_remote_sub, root, attachToRoot, component);
    }
    public static FragmentMaterialRemoteSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMaterialRemoteSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from this sub-page layout.
        return (FragmentMaterialRemoteSubBinding)bind(component, view, AppResources.layout.fragment_video_edit_material_selection_resource_remote_sub);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write "throw rethrow(...)"; the
        // generic cast carries checked throwables out unchanged.
        throw (T) thrown;
    }
}
