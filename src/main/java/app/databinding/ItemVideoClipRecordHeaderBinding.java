/*
 * Base binding type for the item_video_clip_record_header layout, which exposes one header text
 * view. The bind methods wrap an existing view and the inflate methods create one, and every path
 * ends in ViewDataBinding.bind or inflateInternal with this layout id. The returned binding is
 * cast to this type.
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

import logging.ErrorLogger;

public abstract class ItemVideoClipRecordHeaderBinding extends ViewDataBinding {
    @NonNull
    public BLTextView tvHeader;

    /**
     * The int i is the local observable field count forwarded to ViewDataBinding, and the single
     * text view becomes tvHeader.
     */
    public ItemVideoClipRecordHeaderBinding(Object obj, View view, int i, BLTextView bLTextView) {
        super(obj, view, i);
        try {
            this.tvHeader = bLTextView;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Passes DataBindingUtil's default component to the component-taking variant.
     */
    public static ItemVideoClipRecordHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoClipRecordHeaderBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Throws ClassCastException if the binding made for this layout does not extend this type.
        return (ItemVideoClipRecordHeaderBinding) ViewDataBinding.bind(obj, view, AppResources.layout.item_video_clip_record_header);
    }

    @NonNull
    public static ItemVideoClipRecordHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoClipRecordHeaderBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent, and a non-null viewGroup provides layout params for the header
        // root.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoClipRecordHeaderBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemVideoClipRecordHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.item_video_clip_record_header, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ItemVideoClipRecordHeaderBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached, with no parent and attachToParent false.
        return (ItemVideoClipRecordHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.item_video_clip_record_header, null, false, obj);
    }
}
