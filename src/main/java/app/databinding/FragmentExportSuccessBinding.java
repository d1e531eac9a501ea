/*
 * Abstract binding type for the fragment_export_success layout. It holds twelve views as public
 * final fields, filled once by the constructor, and offers static inflate and bind methods that
 * load or attach that layout and cast the result to this type. Concrete subclasses such as
 * ExportSuccessBindingImpl supply the views from their binding arrays, and callers then reach the
 * views directly through the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.ErrorLogger;

public abstract class FragmentExportSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout circleButton;
    @NonNull
    public final android.widget.LinearLayout dyButton;
    @NonNull
    public final android.widget.ImageView goBackButton;
    @NonNull
    public final com.lanleza.aivoice.view.round.RoundImageView imageView;
    @NonNull
    public final com.lanleza.aivoice.view.round.RoundImageView playButton;
    @NonNull
    public final android.widget.LinearLayout ksButton;
    @NonNull
    public final android.widget.LinearLayout exportCompleteLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout exportImageLayout;
    @NonNull
    public final com.noober.background.view.BLTextView completeTextView;
    @NonNull
    public final android.widget.LinearLayout wxButton;
    @NonNull
    public final android.widget.LinearLayout xhsButton;

    public FragmentExportSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout circle
        , android.widget.LinearLayout dy
        , android.widget.ImageView goBack
        , com.lanleza.aivoice.view.round.RoundImageView iv
        , com.lanleza.aivoice.view.round.RoundImageView playButton
        , android.widget.LinearLayout ks
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llTop
        , com.noober.background.view.BLRelativeLayout rlExportImage
        , com.noober.background.view.BLTextView tvComplete
        , android.widget.LinearLayout wx
        , android.widget.LinearLayout xhs
    ) {
        // The super call must come first. _localFieldCount sets how many observable local fields
        // the parent tracks, and ExportSuccessBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        try {
            this.circleButton = circle;
            this.dyButton = dy;
            this.goBackButton = goBack;
            this.imageView = iv;
            this.playButton = playButton;
            this.ksButton = ks;
            this.exportCompleteLayout = ll;
            this.topLayout = llTop;
            this.exportImageLayout = rlExportImage;
            this.completeTextView = tvComplete;
            this.wxButton = wx;
            this.xhsButton = xhs;
        } catch (Exception e) {
            ErrorLogger.log(e);
            // Rethrowing keeps a failed construction visible to the caller after it has been
            // logged.
            throw e;
        }
    }

    @NonNull
    public static FragmentExportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent. Following LayoutInflater rules, the
        // inflated view is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and creates the binding for it; the cast
        // assumes that layout is bound to this type.
        return (FragmentExportSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.fragment_export_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, as the overload below shows, so the
        // root's layout parameters are not resolved against any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (FragmentExportSuccessBinding) ViewDataBinding.inflateInternal(inflater, com.lanleza.aivoice.AppResources.layout.fragment_export_success, null, false, bindingComponent);
    }
    public static FragmentExportSuccessBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from fragment_export_success; the default component is
        // supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExportSuccessBinding bind(@NonNull android.view.View view,@Nullable Object bindingComponent) {
        // The inherited ViewDataBinding.bind takes its arguments as component, view, layout id,
        // unlike this method's own order.
        return (FragmentExportSuccessBinding)bind(bindingComponent, view, com.lanleza.aivoice.AppResources.layout.fragment_export_success);
    }
}
