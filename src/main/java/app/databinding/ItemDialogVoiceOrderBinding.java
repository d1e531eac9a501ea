/*
 * Gives code typed access to the item_dialog_voice_order layout: a background-library linear
 * layout and a background-library text view labelled as an action. The inflate overloads build a
 * fresh view tree, and bind wraps an existing one. Every overload without an explicit component
 * passes DataBindingUtil's default, then reaches the deprecated forms that call ViewDataBinding. A
 * subclass must locate both views and pass them to the constructor, since this class only stores
 * them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;

public abstract class ItemDialogVoiceOrderBinding extends ViewDataBinding {
    @NonNull
    public final BLLinearLayout ll;
    @NonNull
    public final BLTextView tvAction;

    public ItemDialogVoiceOrderBinding(Object bindingComponent, View root, int localFieldCount
            , BLLinearLayout ll
            , BLTextView tvAction
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged. ll and tvAction are final, so
        // they cannot be swapped after construction.
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
        this.tvAction = tvAction;
    }

    public static ItemDialogVoiceOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogVoiceOrderBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Cast to this class, so a view whose existing binding has another type throws
        // ClassCastException.
        return (ItemDialogVoiceOrderBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.item_dialog_voice_order);
    }

    @NonNull
    public static ItemDialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView) {
        // attachToView true adds the inflated root to the parent; false uses the parent only for
        // layout parameters.
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView,
                                                      @Nullable Object bindingComponent) {
        // The explicit bindingComponent is passed through unchanged, so a null here and the
        // default component can give different results.
        return (ItemDialogVoiceOrderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_dialog_voice_order, view, attachToView, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemDialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the returned root itself.
        return (ItemDialogVoiceOrderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_dialog_voice_order, null, false, bindingComponent);
    }
}
