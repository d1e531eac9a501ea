/*
 * Gives typed access to a pull-to-refresh container and the RecyclerView inside the
 * fragment_material_selection_resource_remote_sub layout. The inflate methods build a fresh view
 * tree from that layout, and bind wraps an existing one; both cast the library's result to this
 * class. The overloads without a component pass DataBindingUtil's default and defer to the
 * deprecated forms that hand the component to ViewDataBinding. A subclass is expected to locate
 * both views and give them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanleza.aivoice.AppResources;

public abstract class MaterialSelectionRemoteSubBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    public MaterialSelectionRemoteSubBinding(Object bindingComponent, View root, int localFieldCount
            , SmartRefreshLayout refreshLayout
            , RecyclerView rv
    ) {
        // localFieldCount goes straight to ViewDataBinding. refreshLayout and rv are final, so the
        // same two views stay tied to this binding.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    public static MaterialSelectionRemoteSubBinding bind(@NonNull View view) {
        // Uses the default component; the layout checked below is
        // fragment_material_selection_resource_remote_sub, not one named after this class.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSelectionRemoteSubBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // A view whose binding belongs to another class makes this cast throw ClassCastException.
        return (MaterialSelectionRemoteSubBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.fragment_material_selection_resource_remote_sub);
    }

    @NonNull
    public static MaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument form, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView) {
        // attachToView true adds the new root to the parent; false only uses the parent's layout
        // parameters.
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView,
                                                            @Nullable Object bindingComponent) {
        // A null bindingComponent here is passed on as null instead of being replaced by the
        // default one.
        return (MaterialSelectionRemoteSubBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_material_selection_resource_remote_sub, view, attachToView, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back detached, so the caller must add it to a view hierarchy before it
        // shows.
        return (MaterialSelectionRemoteSubBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_material_selection_resource_remote_sub, null, false, bindingComponent);
    }
}
