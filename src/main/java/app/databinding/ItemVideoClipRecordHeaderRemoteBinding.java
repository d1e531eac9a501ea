/*
 * Binding type for a header item made of one BLTextView, kept in the final headerText field that a
 * subclass constructor sets. The static methods give an instance for the
 * item_video_clip_record_header_remote layout. The inflate overloads create the view through
 * ViewDataBinding.inflateInternal and bind wraps an existing view through ViewDataBinding.bind,
 * with shorter overloads adding the default component before they delegate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class ItemVideoClipRecordHeaderRemoteBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView headerText;

    /**
     * The header text view arrives already found by a subclass; localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public ItemVideoClipRecordHeaderRemoteBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, com.noober.background.view.BLTextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
    }

    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot, adding DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true the header view is added to root; the cast needs the binding
        // created for this layout id to be this type or a subclass.
        return (ItemVideoClipRecordHeaderRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_video_clip_record_header_remote, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Detached inflate with no parent, reached from the one-argument overload.
        return (ItemVideoClipRecordHeaderRemoteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_video_clip_record_header_remote, null, false, bindingComponent);
    }

    public static ItemVideoClipRecordHeaderRemoteBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from item_video_clip_record_header_remote; the default
        // component is added before delegating.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoClipRecordHeaderRemoteBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is the binding built for this layout id, cast to this type.
        return (ItemVideoClipRecordHeaderRemoteBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.item_video_clip_record_header_remote);
    }

}
