/*
 * Gives code typed access to the dialog_standard layout: a title, a content text, a confirm button
 * and the enclosing layout. BLLinearLayout and BLTextView are view classes from the background
 * library. The inflate methods create the view tree and bind wraps one that already exists. The
 * overloads without a component fill in DataBindingUtil's default and defer to the deprecated
 * forms that pass it to ViewDataBinding. A concrete subclass locates the views and passes them to
 * the constructor in the declared order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class DialogStandardBinding extends ViewDataBinding {
    @NonNull
    public final BLLinearLayout ll;
    @NonNull
    public final BLTextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public DialogStandardBinding(Object bindingComponent, View root, int localFieldCount
            , BLLinearLayout ll
            , BLTextView tvConfirm
            , TextView tvContent
            , TextView tvTitle
    ) {
        // The four views are stored as final fields, so each one stays tied to this binding for
        // its whole life.
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogStandardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStandardBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result to this class, so a view bound to a different layout type
        // fails with ClassCastException.
        return (DialogStandardBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_standard);
    }

    @NonNull
    public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView) {
        // When attachToView is true, the new root is added to the given parent; otherwise the
        // parent only supplies layout parameters.
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView,
                                                @Nullable Object bindingComponent) {
        return (DialogStandardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_standard, view, attachToView, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the returned root is detached until the caller
        // adds it somewhere.
        return (DialogStandardBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_standard, null, false, bindingComponent);
    }
}
