/*
 * Base type for the draft-actions dialog binding. It holds six views (close icon, title layout and
 * text, and upload, rename and delete rows) in final fields that a subclass constructor sets once.
 * The static inflate overloads build the views from the dialog_template_draft_more_operation
 * layout, and bind wraps an existing view. Each shorter overload adds the default component and
 * calls a longer one, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class DialogTemplateDraftMoreOperationBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout deleteLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout renameLayout;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLRelativeLayout titleLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout uploadLayout;

    /**
     * The parameter order is closeButton, deleteLayout, renameLayout, uploadLayout, titleLayout,
     * titleText. A subclass that swaps two LinearLayout arguments would still compile but would
     * store the rows under the wrong names.
     */
    public DialogTemplateDraftMoreOperationBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.LinearLayout deleteLayout, android.widget.LinearLayout renameLayout, android.widget.LinearLayout uploadLayout, com.noober.background.view.BLRelativeLayout titleLayout, android.widget.TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.deleteLayout = deleteLayout;
        this.renameLayout = renameLayout;
        this.uploadLayout = uploadLayout;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @androidx.annotation.NonNull
    public static DialogTemplateDraftMoreOperationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogTemplateDraftMoreOperationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attachToRoot through unchanged and adds the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogTemplateDraftMoreOperationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast to this type fails
        // at runtime if the binding created for this layout id is of another class.
        return (DialogTemplateDraftMoreOperationBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_template_draft_more_operation, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogTemplateDraftMoreOperationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same layout, with no parent and no attachment.
        return (DialogTemplateDraftMoreOperationBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_template_draft_more_operation, null, false, bindingComponent);
    }

    public static DialogTemplateDraftMoreOperationBinding bind(@androidx.annotation.NonNull View view) {
        // view is expected to be the root of a dialog_template_draft_more_operation layout; the
        // default component is added before delegating.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTemplateDraftMoreOperationBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DialogTemplateDraftMoreOperationBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_template_draft_more_operation);
    }

}
