package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;

/**
 * Base binding for fragment_empty_view. It exposes no child views, only the root.
 */
public abstract class FragmentEmptyViewBinding extends ViewDataBinding {

    public FragmentEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @e.O_2
    public static FragmentEmptyViewBinding inflateEmptyViewWithComponent(@e.O_2 LayoutInflater inflater, @e.Q Object component) {
        // Inflated with no parent and left detached. The caller places the returned root.
        return (FragmentEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_view, null, false, component);
    }

    @e.O_2
    public static FragmentEmptyViewBinding inflateEmptyView(@e.O_2 LayoutInflater inflater) {
        return inflateEmptyViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @e.O_2
    public static FragmentEmptyViewBinding inflateEmptyViewInGroupWithComponent(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
        // When root is null, attachToRoot has no effect and the view stays detached.
        return (FragmentEmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_empty_view, root, attachToRoot, component);
    }

    @e.O_2
    public static FragmentEmptyViewBinding inflateEmptyViewInGroup(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot) {
        return inflateEmptyViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmptyViewBinding bindEmptyViewWithComponent(@e.O_2 View root, @e.Q Object component) {
        return (FragmentEmptyViewBinding) ViewDataBinding.bind(component, root, R.layout.fragment_empty_view);
    }

    public static FragmentEmptyViewBinding bindEmptyView(@e.O_2 View root) {
        // Uses the DataBindingUtil default component, which is null unless one was set.
        return bindEmptyViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
