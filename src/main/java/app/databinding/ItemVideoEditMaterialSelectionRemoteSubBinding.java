/*
 * Abstract binding for the item_video_edit_material_selection_remote_sub layout. It keeps the
 * picture, progress view, duration, selected count, mask and select view as final fields.
 * MaterialSelectionItemBinding is a concrete subclass that locates these views and passes them to
 * the constructor, and it adds its own root field. The static inflate and bind methods supply
 * DataBindingUtil's default component when none is given. They delegate to ViewDataBinding, which
 * builds the subclass registered for the layout id, and the result is cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.ProgressView;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class ItemVideoEditMaterialSelectionRemoteSubBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView picture;
    @NonNull
    public final ProgressView progress;
    @NonNull
    public final BLTextView duration;
    @NonNull
    public final TextView selectedNum;
    @NonNull
    public final BLRelativeLayout mask;
    @NonNull
    public final View select;

    /**
     * Stores the views a subclass located. select is typed as a plain View, so callers get no
     * widget-specific methods on it. _localFieldCount goes to the base class.
     */
    public ItemVideoEditMaterialSelectionRemoteSubBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView picture, ProgressView progress, BLTextView duration, TextView selectedNum, BLRelativeLayout mask, View select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
        this.progress = progress;
        this.duration = duration;
        this.selectedNum = selectedNum;
        this.mask = mask;
        this.select = select;
    }

    @NonNull
    public static ItemVideoEditMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component, a null parent and no attachment give a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoEditMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's XML layout params are not resolved, so a container must
        // supply its own when the view is added.
        return (ItemVideoEditMaterialSelectionRemoteSubBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_video_edit_material_selection_remote_sub, null, false, component);
    }

    @NonNull
    public static ItemVideoEditMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoEditMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated views are added to root, and the binding is built
        // over those added views.
        return (ItemVideoEditMaterialSelectionRemoteSubBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_video_edit_material_selection_remote_sub, root, attachToRoot, component);
    }

    public static ItemVideoEditMaterialSelectionRemoteSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoEditMaterialSelectionRemoteSubBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast expects the library to return a
        // binding for that layout id.
        return (ItemVideoEditMaterialSelectionRemoteSubBinding) ViewDataBinding.bind(component, view, AppResources.layout.item_video_edit_material_selection_remote_sub);
    }
}
