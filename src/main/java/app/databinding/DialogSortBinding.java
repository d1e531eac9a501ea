/*
 * Typed view holder for the dialog_sort layout, exposing a done icon and two RecyclerViews. Every
 * static bind and inflate overload reaches ViewDataBinding with the dialog_sort layout id. The
 * shorter overloads fill in DataBindingUtil's default component and chain to the deprecated ones,
 * which cast the result to this type. The concrete subclass decides which located view goes to
 * each field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageView doneIcon;
    @NonNull
    public final RecyclerView sortBackgroundList;
    @NonNull
    public final RecyclerView sortList;

    /**
     * The fields are final and set once here. Which view fills each one is chosen by the subclass
     * that calls this constructor.
     */
    public DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView doneIcon, RecyclerView sortBackgroundList, RecyclerView sortList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneIcon = doneIcon;
        this.sortBackgroundList = sortBackgroundList;
        this.sortList = sortList;
    }

    public static DialogSortBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the existing view, and
        // the result is cast to this type.
        return (DialogSortBinding) ViewDataBinding.bind(component,
                view, AppResources.layout.dialog_sort);
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, passing root and
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the view is returned unattached.
        return (DialogSortBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.dialog_sort, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSortBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.dialog_sort, root, attachToRoot, component);
    }
}
