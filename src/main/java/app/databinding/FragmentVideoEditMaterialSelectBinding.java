/*
 * Abstract binding type for the fragment_video_edit_material_select layout. The constructor stores
 * five views (a FrameLayout, a BLLinearLayout, a RelativeLayout, a RecyclerView and a BLTextView)
 * as public final fields. Static inflate and bind methods load or attach that layout and cast the
 * result to this type. Subclasses such as VideoEditMaterialSelectBindingImpl supply the views, and
 * callers reach them through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ErrorLogger;

public abstract class FragmentVideoEditMaterialSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final com.noober.background.view.BLLinearLayout selectedLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView materialList;
    @NonNull
    public final com.noober.background.view.BLTextView doneButton;

    /**
     * Parameters map one to one onto fields in declaration order, and the subclass decides which
     * inflated view fills each. VideoEditMaterialSelectBindingImpl passes its root view as
     * rlMaterial, so contentLayout is the layout root there, not rootFrame.
     */
    public FragmentVideoEditMaterialSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flRoot
        , com.noober.background.view.BLLinearLayout llMaterialSelected
        , android.widget.RelativeLayout rlMaterial
        , androidx.recyclerview.widget.RecyclerView rvMaterial
        , com.noober.background.view.BLTextView tvMaterialDone
    ) {
        // The local field count is forwarded untouched; the shown subclass passes 0, so nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.rootFrame = flRoot;
            this.selectedLayout = llMaterialSelected;
            this.contentLayout = rlMaterial;
            this.materialList = rvMaterial;
            this.doneButton = tvMaterialDone;
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Logged and rethrown, so a failed construction still reaches the caller.
            throw e;
        }
    }

    @NonNull
    public static FragmentVideoEditMaterialSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoEditMaterialSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal produced the binding registered for this layout id.
        return (FragmentVideoEditMaterialSelectBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.fragment_video_edit_material_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoEditMaterialSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoEditMaterialSelectBinding inflate(@NonNull android.view.LayoutInflater inflater,@Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching; the caller adds the root view itself.
        return (FragmentVideoEditMaterialSelectBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.fragment_video_edit_material_select, null, false, bindingComponent);
    }
    public static FragmentVideoEditMaterialSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVideoEditMaterialSelectBinding bind(@NonNull android.view.View view,@Nullable Object bindingComponent) {
        // Argument order for the inherited bind is component, view, layout id.
        return (FragmentVideoEditMaterialSelectBinding)bind(bindingComponent, view, com.lanleza.aivoice.AppResources.layout.fragment_video_edit_material_select);
    }
}
