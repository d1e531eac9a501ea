/*
 * Abstract binding type for the fragment_empty_view layout, with no view fields of its own. Its
 * static methods create bindings either by inflating that layout, with or without a parent group,
 * or by binding a view already inflated from it. The variants without a component argument pass
 * DataBindingUtil's default component to the deprecated WithComponent variants.
 * EmptyViewFrameBinding is a concrete subclass that supplies the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

public abstract class FragmentEmptyViewBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding. The subclass chooses the count of tracked observable
     * fields, and EmptyViewFrameBinding passes zero.
     */
    public FragmentEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentEmptyViewBinding inflateEmptyViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view. The returned binding is
        // cast, so it must extend this class.
        return (FragmentEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_view, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentEmptyViewBinding inflateEmptyView(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateEmptyViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentEmptyViewBinding inflateEmptyViewInGroupWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (FragmentEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_view, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentEmptyViewBinding inflateEmptyViewInGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateEmptyViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmptyViewBinding bindEmptyViewWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        return (FragmentEmptyViewBinding) ViewDataBinding.bind(component, root, R.layout.fragment_empty_view);
    }

    public static FragmentEmptyViewBinding bindEmptyView(@androidx.annotation.NonNull View root) {
        return bindEmptyViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
