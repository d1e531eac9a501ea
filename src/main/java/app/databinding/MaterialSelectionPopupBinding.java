/*
 * Exposes a RoundImageView and two BLTextView labels from the item_material_selection_popup
 * layout. Its static factories either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component get DataBindingUtil's default component and delegate to
 * the versions that take one. Those call ViewDataBinding's inflateInternal or bind with the layout
 * id.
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
import com.lanleza.aivoice.view.round.RoundImageView;

import logging.ErrorLogger;

public abstract class MaterialSelectionPopupBinding extends ViewDataBinding {
    @NonNull
    public BLTextView firstText;

    @NonNull
    public BLTextView secondText;

    @NonNull
    public RoundImageView roundImage;

    /**
     * The image comes first in the parameter list even though it is declared last among the
     * fields. Subclasses pass views in this order: image, first text, second text. The two texts
     * share a type, so swapping them would still compile.
     */
    public MaterialSelectionPopupBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView roundImage
        , BLTextView firstText
        , BLTextView secondText
        ) {
        super(bindingComponent, root, localFieldCount);
        try {
        this.firstText = firstText;
        this.secondText = secondText;
        this.roundImage = roundImage;
        } catch (Exception e) {
           ErrorLogger.log(e);
        }
    }

    @NonNull
    public static MaterialSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaterialSelectionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root, or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaterialSelectionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.item_material_selection_popup, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MaterialSelectionPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.item_material_selection_popup, null, false, bindingComponent);
    }

    public static MaterialSelectionPopupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSelectionPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base-class result to this type with a cast.
        return (MaterialSelectionPopupBinding)bind(bindingComponent, view, AppResources.layout.item_material_selection_popup);
    }

}
