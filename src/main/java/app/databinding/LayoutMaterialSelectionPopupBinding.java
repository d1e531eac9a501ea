/*
 * Abstract binding type for the layout_material_selection_popup layout, exposing its single
 * RecyclerView as materialRecyclerView. The constructor stores the view a subclass passes in.
 * Static inflate and bind methods load or attach the layout and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ErrorLogger;

public abstract class LayoutMaterialSelectionPopupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView materialRecyclerView;

    public LayoutMaterialSelectionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMaterial
    ) {
        // Must run before the field assignment; the local field count goes unchanged to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.materialRecyclerView = rvMaterial;
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Logged and rethrown, so a failure still aborts construction.
            throw e;
        }
    }

    @NonNull
    public static LayoutMaterialSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; attachToRoot decides whether the view joins root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMaterialSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for this layout id.
        return (LayoutMaterialSelectionPopupBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.layout_material_selection_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMaterialSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and not attached; the caller places the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutMaterialSelectionPopupBinding inflate(@NonNull android.view.LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (LayoutMaterialSelectionPopupBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.layout_material_selection_popup, null, false, bindingComponent);
    }
    public static LayoutMaterialSelectionPopupBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMaterialSelectionPopupBinding bind(@NonNull android.view.View view,@Nullable Object bindingComponent) {
        // The inherited bind takes component, view, layout id.
        return (LayoutMaterialSelectionPopupBinding)bind(bindingComponent, view, com.lanleza.aivoice.AppResources.layout.layout_material_selection_popup);
    }
}
