/*
 * Exposes the name field and three text views of the rename dialog as public final fields, so
 * dialog code can read the input and attach click handlers. A generated subclass supplies the
 * views in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_modify_template_draft_name: the name field, the cancel (first) and
 * confirm (second) buttons, and the length tip (third).
 */
public abstract class ModifyTemplateDraftNameDialogBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLEditText etName;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView firstText;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView secondText;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView thirdText;

    /**
     * The three text views share one type, so the argument order alone decides which view becomes
     * the cancel, confirm or tip field.
     */
    public ModifyTemplateDraftNameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.noober.background.view.BLEditText etName
        , com.noober.background.view.BLTextView firstText
        , com.noober.background.view.BLTextView secondText
        , com.noober.background.view.BLTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
