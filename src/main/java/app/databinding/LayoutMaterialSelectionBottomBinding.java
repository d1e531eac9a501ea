/*
 * Abstract binding for the layout_material_selection_bottom layout, keeping an icon ImageView and
 * a BLTextView label. Static factories build a binding by inflating that layout, alone or inside a
 * parent group, or by binding an existing view from it. The forms without a component argument
 * look up DataBindingUtil's default component and delegate to the deprecated forms that take one.
 * Those forms call ViewDataBinding directly and cast what it returns to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

public abstract class LayoutMaterialSelectionBottomBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final BLTextView labelText;

    /**
     * Stores the icon and label views given by the subclass. The local field count is passed to
     * ViewDataBinding unchanged.
     */
    public LayoutMaterialSelectionBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, BLTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottomWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is created detached. The cast
        // needs the layout's binding class to extend this one.
        return (LayoutMaterialSelectionBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_material_selection_bottom, null, false, component);
    }

    @androidx.annotation.NonNull
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottom(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateMaterialSelectionBottomWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottomInGroupWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (LayoutMaterialSelectionBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_material_selection_bottom, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottomInGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateMaterialSelectionBottomInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialSelectionBottomBinding bindMaterialSelectionBottomWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // Binds views already inflated from layout_material_selection_bottom, so no new inflation
        // happens here.
        return (LayoutMaterialSelectionBottomBinding) ViewDataBinding.bind(component, root, R.layout.layout_material_selection_bottom);
    }

    public static LayoutMaterialSelectionBottomBinding bindMaterialSelectionBottom(@androidx.annotation.NonNull View root) {
        return bindMaterialSelectionBottomWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
