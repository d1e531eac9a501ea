/*
 * Wraps the item_cut_same_export_review_error layout, whose single exposed view is a
 * RoundImageView, and provides the standard static bind and inflate entry points. The
 * single-argument bind and the one- and three-argument inflate fill in DataBindingUtil's default
 * component. They delegate to the overloads that call ViewDataBinding with this layout id and cast
 * the result. A subclass supplies the image view through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemExportReviewErrorBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image;

    /**
     * The final image field is non-null by contract, so the subclass must pass the view it found
     * for it.
     */
    public ItemExportReviewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ItemExportReviewErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExportReviewErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemExportReviewErrorBinding) ViewDataBinding.bind(component,
                view, AppResources.layout.item_cut_same_export_review_error);
    }

    @NonNull
    public static ItemExportReviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view, because this chains to the component overload, which
        // inflates with a null parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExportReviewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExportReviewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExportReviewErrorBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.item_cut_same_export_review_error, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemExportReviewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot reach inflateInternal only through this overload; the two-argument
        // forms pass null and false.
        return (ItemExportReviewErrorBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.item_cut_same_export_review_error, root, attachToRoot, component);
    }
}
