/*
 * Holds the three views of a two-button dialog, a cancel button, a confirm button and a message
 * text, and offers static ways to get an instance. The inflate overloads create the views from the
 * dialog_cut_same_privacy layout through ViewDataBinding.inflateInternal, while bind wraps a view
 * that is already inflated through ViewDataBinding.bind. Shorter overloads call longer ones, so
 * every path ends in one of the two deprecated methods that name the layout id. Subclasses supply
 * the view objects to the constructor, which keeps them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class DialogCutSamePrivacyBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView cancelButton;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView confirmButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView messageText;

    /**
     * Takes views a subclass has already found; localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    public DialogCutSamePrivacyBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, com.noober.background.view.BLTextView cancelButton, com.noober.background.view.BLTextView confirmButton, android.widget.TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static DialogCutSamePrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogCutSamePrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogCutSamePrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it; the cast holds only if the binding made for this layout id is of this type.
        return (DialogCutSamePrivacyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_cut_same_privacy, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogCutSamePrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attachment, so the root view comes back detached.
        return (DialogCutSamePrivacyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_cut_same_privacy, null, false, bindingComponent);
    }

    public static DialogCutSamePrivacyBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCutSamePrivacyBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an already inflated view instead of inflating a new one; view should be the root
        // of a dialog_cut_same_privacy layout.
        return (DialogCutSamePrivacyBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_cut_same_privacy);
    }

}
