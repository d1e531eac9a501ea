/*
 * Base binding type for the dialog_cut_same_exit layout, holding four text views: cancel, draft,
 * exit and retry. The static bind and inflate methods without a component pass DataBindingUtil's
 * default component to the deprecated variants. Those variants call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result to this type. The object that comes back
 * must be a subclass such as DraftRetryDialogBinding, or the cast throws ClassCastException.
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

import com.lanleza.aivoice.AppResources;

import logging.ErrorLogger;

public abstract class DialogCutSameExitBinding extends ViewDataBinding {
    @NonNull
    public TextView cancelText;

    @NonNull
    public TextView draftText;

    @NonNull
    public TextView exitText;

    @NonNull
    public TextView retryText;

    /**
     * The int i is the local observable field count handed to ViewDataBinding, and
     * DraftRetryDialogBinding passes 0. Callers must supply views in the order cancel, draft,
     * exit, retry, because the fields are assigned purely by position.
     */
    public DialogCutSameExitBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        try {
            this.cancelText = textView;
            this.draftText = textView2;
            this.exitText = textView3;
            this.retryText = textView4;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static DialogCutSameExitBinding bind(@NonNull View view) {
        // Delegates so that the plain bind and the component variant share one cast and layout id.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCutSameExitBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (DialogCutSameExitBinding) ViewDataBinding.bind(obj, view, AppResources.layout.dialog_cut_same_exit);
    }

    @NonNull
    public static DialogCutSameExitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCutSameExitBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attachToParent flag: viewGroup supplies layout params and, when z is true, also
        // receives the inflated root.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCutSameExitBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogCutSameExitBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.dialog_cut_same_exit, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DialogCutSameExitBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passing a null parent and false leaves the inflated root unattached and without parent
        // layout params.
        return (DialogCutSameExitBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.dialog_cut_same_exit, null, false, obj);
    }
}
