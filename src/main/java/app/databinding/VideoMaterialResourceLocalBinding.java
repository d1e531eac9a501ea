/*
 * Holds typed references to five views of
 * fragment_video_edit_material_selection_resource_local_sub: an ImageView, a LinearLayout, a
 * RelativeLayout, a RecyclerView and a TextView. It also offers static ways to obtain a binding
 * for that layout. The bind helpers attach to an existing root view. The inflate helpers build the
 * tree first, either detached or under a given parent. Every path ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the result is cast to this abstract type. The
 * component-free overloads fetch DataBindingUtil's default component and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.AppResources;
import logging.ErrorLogger;

public abstract class VideoMaterialResourceLocalBinding extends ViewDataBinding {
    @NonNull
    public ImageView thumbnailImage;
    @NonNull
    public LinearLayout containerLayout;
    @NonNull
    public RelativeLayout relativeContainer;
    @NonNull
    public RecyclerView recyclerView;
    @NonNull
    public TextView titleText;

    /**
     * Subclasses must pass the five views in exactly this order; the types differ, so a wrong
     * order fails to compile rather than binding the wrong view.
     */
    public VideoMaterialResourceLocalBinding(Object component, View view, int localFieldCount,
                                             ImageView thumbnailImage, LinearLayout containerLayout,
                                             RelativeLayout relativeContainer, RecyclerView recyclerView,
                                             TextView titleText) {
        super(component, view, localFieldCount);
        // The block only stores references, so nothing in it is expected to throw, and null
        // arguments are kept as null.
        try {
            this.thumbnailImage = thumbnailImage;
            this.containerLayout = containerLayout;
            this.relativeContainer = relativeContainer;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static VideoMaterialResourceLocalBinding bindView(@NonNull View root) {
        // Forwards the default component, which is null unless one was set on DataBindingUtil.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoMaterialResourceLocalBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The root must belong to a tree inflated from this layout, since the layout id is how the
        // base class chooses which binding to build.
        return (VideoMaterialResourceLocalBinding) ViewDataBinding.bind(component, root,
                AppResources.layout.fragment_video_edit_material_selection_resource_local_sub);
    }

    @NonNull
    public static VideoMaterialResourceLocalBinding inflateView(@NonNull LayoutInflater inflater) {
        // Yields a tree with no parent, so the caller must attach the returned binding's root
        // before it is shown.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoMaterialResourceLocalBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, the tree is added to parent during
        // inflation.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoMaterialResourceLocalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (VideoMaterialResourceLocalBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.fragment_video_edit_material_selection_resource_local_sub, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static VideoMaterialResourceLocalBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateWithComponent with parent null and attachToParent false.
        return (VideoMaterialResourceLocalBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.fragment_video_edit_material_selection_resource_local_sub, null, false, component);
    }
}
