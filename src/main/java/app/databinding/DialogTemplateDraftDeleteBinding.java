/*
 * Base binding type for the dialog_template_draft_delete layout, holding a cancel button and a
 * confirm button. The bind methods wrap an existing view and the inflate methods create one. Each
 * call ends in ViewDataBinding.bind or inflateInternal with this layout id, and the result is cast
 * to this type. ConfirmDialogBinding2 is a subclass that fills both button fields from its
 * id-mapped slots.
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

public abstract class DialogTemplateDraftDeleteBinding extends ViewDataBinding {

    @NonNull
    public BLTextView cancelButton;

    @NonNull
    public BLTextView confirmButton;

    /**
     * Order matters: the first button becomes cancelButton and the second confirmButton.
     * ConfirmDialogBinding2 passes slot 1 (tv_cancel) and then slot 2 (tv_confirm).
     */
    public DialogTemplateDraftDeleteBinding(Object obj, View view, int i, BLTextView bLTextView, BLTextView bLTextView2) {
        super(obj, view, i);
        try {
            this.cancelButton = bLTextView;
            this.confirmButton = bLTextView2;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static DialogTemplateDraftDeleteBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null when none has been set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTemplateDraftDeleteBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // subclass of this type.
        return (DialogTemplateDraftDeleteBinding) ViewDataBinding.bind(obj, view, AppResources.layout.dialog_template_draft_delete);
    }

    @NonNull
    public static DialogTemplateDraftDeleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTemplateDraftDeleteBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent, and viewGroup, when non-null, provides the layout params for the
        // inflated root.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTemplateDraftDeleteBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogTemplateDraftDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.dialog_template_draft_delete, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DialogTemplateDraftDeleteBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the caller must add the root view to a container.
        return (DialogTemplateDraftDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.layout.dialog_template_draft_delete, null, false, obj);
    }
}
