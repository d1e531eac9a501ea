package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

/**
 * Binds item_video_clip_record_header_remote, whose only view is the header BLTextView.
 */
public abstract class ItemVideoClipRecordHeaderRemoteBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView headerText;

    /**
     * headerText is the only view argument, so subclasses pass exactly one view after
     * localFieldCount.
     */
    public ItemVideoClipRecordHeaderRemoteBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, com.noober.background.view.BLTextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
    }

    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with m_2.i() as the component.
        return inflate(inflater, androidx.databinding.m_2.i());
    }

    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot, adding m_2.i() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemVideoClipRecordHeaderRemoteBinding)ViewDataBinding.b0(inflater, AppResources.layout.item_video_clip_record_header_remote, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemVideoClipRecordHeaderRemoteBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false.
        return (ItemVideoClipRecordHeaderRemoteBinding)ViewDataBinding.b0(inflater, AppResources.layout.item_video_clip_record_header_remote, null, false, bindingComponent);
    }

    public static ItemVideoClipRecordHeaderRemoteBinding bind(@androidx.annotation.NonNull View view) {
        // The view must belong to item_video_clip_record_header_remote.
        return bindWithComponent(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static ItemVideoClipRecordHeaderRemoteBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the returned binding is of another type.
        return (ItemVideoClipRecordHeaderRemoteBinding)ViewDataBinding.j(bindingComponent, view, AppResources.layout.item_video_clip_record_header_remote);
    }

}
