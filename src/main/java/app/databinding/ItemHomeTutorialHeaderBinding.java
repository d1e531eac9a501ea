/*
 * Abstract binding type for the item_home_tutorial_header layout. It exposes no child views, only
 * the root kept by ViewDataBinding. Its static inflate and bind methods load or attach that layout
 * and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemHomeTutorialHeaderBinding extends ViewDataBinding {
    /**
     * No views are declared, so the constructor only forwards the component, root and local field
     * count, with no field assignments to guard.
     */
    public ItemHomeTutorialHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeTutorialHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the view is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTutorialHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for item_home_tutorial_header is of this type.
        return (ItemHomeTutorialHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.item_home_tutorial_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTutorialHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTutorialHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (ItemHomeTutorialHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.item_home_tutorial_header, null, false, bindingComponent);
    }
    public static ItemHomeTutorialHeaderBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeTutorialHeaderBinding bind(@NonNull android.view.View view,@Nullable Object bindingComponent) {
        // The inherited bind takes component, view, layout id in that order, unlike this method.
        return (ItemHomeTutorialHeaderBinding)bind(bindingComponent, view, com.lanleza.aivoice.AppResources.layout.item_home_tutorial_header);
    }
}
