/*
 * Typed references to a MagicIndicator and a ViewPager for the
 * fragment_material_selection_resource_remote layout, plus static factories that bind an existing
 * view or inflate that layout. The one- and three-argument forms delegate with DataBindingUtil's
 * default component. The forms that take a component cast whatever ViewDataBinding returns for
 * that layout id to this type. A subclass provides the two views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRemoteResourceBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager pager;

    /**
     * Passes root and the local field count straight to ViewDataBinding before storing the two
     * final views.
     */
    public FragmentRemoteResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MagicIndicator indicator, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

    public static FragmentRemoteResourceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRemoteResourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRemoteResourceBinding) ViewDataBinding.bind(component,
                view, AppResources.layout.fragment_material_selection_resource_remote);
    }

    @NonNull
    public static FragmentRemoteResourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRemoteResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRemoteResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so callers that need the view in a
        // container must add it themselves.
        return (FragmentRemoteResourceBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.fragment_material_selection_resource_remote, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRemoteResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflater adds the view to root during inflation, so it
        // must not be added again.
        return (FragmentRemoteResourceBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.fragment_material_selection_resource_remote, root, attachToRoot, component);
    }
}
