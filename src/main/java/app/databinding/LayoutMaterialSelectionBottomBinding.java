package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.R;

/**
 * Base binding for layout_material_selection_bottom: an icon ImageView and a BLTextView label.
 */
public abstract class LayoutMaterialSelectionBottomBinding extends ViewDataBinding {

    @e.O_2
    public final ImageView iconImage;
    @e.O_2
    public final BLTextView labelText;

    /**
     * The icon comes first, then the label. Subclasses must pass the views in this order.
     */
    public LayoutMaterialSelectionBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, BLTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Deprecated
    @e.O_2
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottomWithComponent(@e.O_2 LayoutInflater inflater, @e.Q Object component) {
        // Inflated with no parent and left detached. Layout params from the root are dropped until
        // the caller adds the view.
        return (LayoutMaterialSelectionBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_material_selection_bottom, null, false, component);
    }

    @e.O_2
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottom(@e.O_2 LayoutInflater inflater) {
        return inflateMaterialSelectionBottomWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @e.O_2
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottomInGroupWithComponent(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
        // When root is null, attachToRoot has no effect. With a parent given, attaching adds the
        // view at once.
        return (LayoutMaterialSelectionBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_material_selection_bottom, root, attachToRoot, component);
    }

    @e.O_2
    public static LayoutMaterialSelectionBottomBinding inflateMaterialSelectionBottomInGroup(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot) {
        return inflateMaterialSelectionBottomInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMaterialSelectionBottomBinding bindMaterialSelectionBottomWithComponent(@e.O_2 View root, @e.Q Object component) {
        // The root must come from layout_material_selection_bottom.
        return (LayoutMaterialSelectionBottomBinding) ViewDataBinding.bind(component, root, R.layout.layout_material_selection_bottom);
    }

    public static LayoutMaterialSelectionBottomBinding bindMaterialSelectionBottom(@e.O_2 View root) {
        // Uses the DataBindingUtil default component, which is null unless one was set.
        return bindMaterialSelectionBottomWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
