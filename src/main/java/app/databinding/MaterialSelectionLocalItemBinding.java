/*
 * Holds typed references to two RoundImageViews and two BLTextViews from
 * item_material_selection_local_sub, and gives static entry points to get a binding for that
 * layout. The bind helpers wrap an existing root view, and the inflate helpers create the tree
 * from the layout first. All of them pass the layout id to ViewDataBinding and cast the result to
 * this abstract type. The overloads without a component fetch the default component from
 * DataBindingUtil and forward to the ones that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;
import logging.ErrorLogger;

public abstract class MaterialSelectionLocalItemBinding extends ViewDataBinding {
    @NonNull
    public RoundImageView avatarImage;
    @NonNull
    public RoundImageView coverImage;
    @NonNull
    public BLTextView confirmText;
    @NonNull
    public BLTextView cancelText;

    /**
     * Subclasses must pass the four views in this parameter order; swapping views of the same type
     * compiles but binds the wrong widget to each field.
     */
    public MaterialSelectionLocalItemBinding(Object component, View view, int localFieldCount,
                                             RoundImageView avatarImage, RoundImageView coverImage,
                                             BLTextView confirmText, BLTextView cancelText) {
        super(component, view, localFieldCount);
        // The block only copies references, and a null argument is stored as null despite the
        // @NonNull markers.
        try {
            this.avatarImage = avatarImage;
            this.coverImage = coverImage;
            this.confirmText = confirmText;
            this.cancelText = cancelText;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static MaterialSelectionLocalItemBinding bindView(@NonNull View root) {
        // Forwards to the component-taking overload, so the result always comes through
        // ViewDataBinding.bind with this layout id.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSelectionLocalItemBinding bindViewWithComponent(@NonNull View root,
                                                                          @Nullable Object component) {
        return (MaterialSelectionLocalItemBinding) ViewDataBinding.bind(component, root,
                AppResources.layout.item_material_selection_local_sub);
    }

    @NonNull
    public static MaterialSelectionLocalItemBinding inflateView(@NonNull LayoutInflater inflater) {
        // Creates a detached tree (parent null, attach false); the caller adds the root to a
        // hierarchy later.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialSelectionLocalItemBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // The default component can be null, and it is forwarded unchanged to
        // inflateWithComponent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterialSelectionLocalItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent,
                                                                         @Nullable Object component) {
        // The cast requires inflateInternal to return a binding of this type for this layout id,
        // or a ClassCastException follows.
        return (MaterialSelectionLocalItemBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.item_material_selection_local_sub, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MaterialSelectionLocalItemBinding inflateDetached(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        return (MaterialSelectionLocalItemBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.item_material_selection_local_sub, null, false, component);
    }
}
