/*
 * Gives typed access to the views of one remote material list item: cover and thumbnail images, a
 * progress view, and name and number labels. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms pass the
 * item layout id to inflateInternal or bind and cast the result. There are no variables or binding
 * logic, so callers set each view's content directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.ProgressView;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMaterialSelectionRemoteSubBinding extends ViewDataBinding {
    @NonNull
    public RoundImageView coverImage;
    @NonNull
    public RoundImageView thumbImage;
    @NonNull
    public ProgressView progressView;
    @NonNull
    public com.noober.background.view.BLTextView nameText;
    @NonNull
    public com.noober.background.view.BLTextView numberText;

    /**
     * Copies the five views given by a concrete subclass. An Exception during assignment is logged
     * and construction goes on, while an Error propagates through rethrow.
     */
    public ItemMaterialSelectionRemoteSubBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundImageView coverImage, RoundImageView thumbImage,
        ProgressView progressView, com.noober.background.view.BLTextView nameText,
        com.noober.background.view.BLTextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        try {
            try {
                this.coverImage = coverImage;
                this.thumbImage = thumbImage;
                this.progressView = progressView;
                this.nameText = nameText;
                this.numberText = numberText;
            } catch (Exception e) {
                logging.ErrorLogger.log(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @NonNull
    public static ItemMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list item, pass the list as root with attachToRoot false, so layout params are
        // created without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the item's root layout params are then not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Deprecated form that accepts an explicit component; the newer overloads route here with
        // the default one.
        return (ItemMaterialSelectionRemoteSubBinding)inflateInternal(inflater, AppResources.layout.item_material_selection_remote_sub, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemMaterialSelectionRemoteSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMaterialSelectionRemoteSubBinding)inflateInternal(inflater, AppResources.layout.item_material_selection_remote_sub, root, attachToRoot, component);
    }
    public static ItemMaterialSelectionRemoteSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMaterialSelectionRemoteSubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_material_selection_remote_sub.
        return (ItemMaterialSelectionRemoteSubBinding)bind(component, view, AppResources.layout.item_material_selection_remote_sub);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns RuntimeException only so callers can write "throw rethrow(...)"; the method
        // itself always throws.
        throw (T) thrown;
    }
}
