/*
 * Abstract binding giving typed access to the two BLTextViews of the item_material_sort_bg layout.
 * The static inflate and bind methods get the concrete subclass from ViewDataBinding using this
 * layout's id and cast it to this type. When the caller gives no component, they fill in
 * DataBindingUtil's default one. The constructor stores both views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class ItemMaterialSortBgBinding extends ViewDataBinding {

    @NonNull
    public final BLTextView blTextView1;
    @NonNull
    public final BLTextView blTextView2;
    /**
     * blTextView1 and blTextView2 share a type, so swapping them in a subclass call compiles but
     * exchanges the fields.
     */
    public ItemMaterialSortBgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView blTextView1
        , BLTextView blTextView2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blTextView1 = blTextView1;
        this.blTextView2 = blTextView2;
    }

    @NonNull
    public static ItemMaterialSortBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaterialSortBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaterialSortBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMaterialSortBgBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_material_sort_bg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMaterialSortBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return (ItemMaterialSortBgBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_material_sort_bg, null, false, component);
    }

    public static ItemMaterialSortBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaterialSortBgBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_material_sort_bg; the cast fails for a binding of any
        // other class.
        return (ItemMaterialSortBgBinding)ViewDataBinding.bind(component, view, AppResources.layout.item_material_sort_bg);
    }
}
