/*
 * Holds a MagicIndicator and a ViewPager from the
 * fragment_video_edit_material_selection_resource_remote layout, plus the static inflate and bind
 * methods. Calls without a component substitute DataBindingUtil's default component and forward to
 * the overloads that take one. Those pass the layout id to ViewDataBinding's inflateInternal or
 * bind. A subclass finds the two views and passes them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class VideoMaterialSelectionRemoteBinding extends ViewDataBinding {
    @NonNull
    public MagicIndicator magicIndicator;

    @NonNull
    public ViewPager viewPager;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields; the two views are
     * only stored.
     */
    public VideoMaterialSelectionRemoteBinding(Object bindingComponent, View root, int localFieldCount
        , MagicIndicator magicIndicator
        , ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        try {
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        } catch (Exception e) {
           ErrorLogger.log(e);
        }
    }

    @NonNull
    public static VideoMaterialSelectionRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoMaterialSelectionRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoMaterialSelectionRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.fragment_video_edit_material_selection_resource_remote, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoMaterialSelectionRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, AppResources.layout.fragment_video_edit_material_selection_resource_remote, null, false, bindingComponent);
    }

    public static VideoMaterialSelectionRemoteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoMaterialSelectionRemoteBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast narrows the base-class result.
        return (VideoMaterialSelectionRemoteBinding)bind(bindingComponent, view, AppResources.layout.fragment_video_edit_material_selection_resource_remote);
    }

}
