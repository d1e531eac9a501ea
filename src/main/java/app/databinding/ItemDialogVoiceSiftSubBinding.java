/*
 * Base binding type for the item_dialog_voice_sift_sub layout, holding an icon image, a root
 * linear layout and a label text view. It follows the same pattern as the other layout bases. The
 * bind methods wrap an existing view and the inflate methods create one, each ending in
 * ViewDataBinding.bind or inflateInternal with this layout id. The result is cast to this type, so
 * the object created for the layout must extend it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class ItemDialogVoiceSiftSubBinding extends ViewDataBinding {

    @NonNull
    public ImageView ivIcon;

    /**
     * Held as a field alongside the other views, so code holding the binding can reach the row's
     * root layout directly.
     */
    @NonNull
    public BLLinearLayout llRoot;

    @NonNull
    public BLTextView tvLabel;

    /**
     * Arguments are assigned by position, icon first, then the root layout, then the label.
     * Swapping two arguments of the same type would bind the wrong view silently.
     */
    public ItemDialogVoiceSiftSubBinding(Object obj, View view, int i, ImageView imageView, BLLinearLayout bLLinearLayout, BLTextView bLTextView) {
        super(obj, view, i);
        try {
            this.ivIcon = imageView;
            this.llRoot = bLLinearLayout;
            this.tvLabel = bLTextView;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static ItemDialogVoiceSiftSubBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null if none has been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogVoiceSiftSubBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Throws ClassCastException if the view's binding for this layout is not a subclass of
        // this type.
        return (ItemDialogVoiceSiftSubBinding) ViewDataBinding.bind(obj, view, AppResources.layout.item_dialog_voice_sift_sub);
    }

    @NonNull
    public static ItemDialogVoiceSiftSubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogVoiceSiftSubBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent: when it is true the root is added to viewGroup, otherwise viewGroup
        // only supplies layout params.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogVoiceSiftSubBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemDialogVoiceSiftSubBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.item_dialog_voice_sift_sub, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemDialogVoiceSiftSubBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the inflated row has no parent layout params until a container such as a
        // RecyclerView adds it.
        return (ItemDialogVoiceSiftSubBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.item_dialog_voice_sift_sub, null, false, obj);
    }
}
