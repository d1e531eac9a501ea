/*
 * Binding type for a list item made of a label text and a value text. A subclass sets both final
 * fields through the constructor, and the static methods produce an instance from the
 * item_evaluation_plan layout. The inflate overloads create new views through
 * ViewDataBinding.inflateInternal, while bind attaches to existing views through
 * ViewDataBinding.bind. Shorter overloads supply the default component and delegate to longer
 * ones.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class ItemEvaluationPlanBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView labelText;

    @androidx.annotation.NonNull
    public final android.widget.TextView valueText;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and the two text views are stored as
     * given.
     */
    public ItemEvaluationPlanBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, android.widget.TextView labelText, android.widget.TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static ItemEvaluationPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemEvaluationPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot, adding DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemEvaluationPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot false gives the item layout params from that parent
        // without adding it; the cast requires the binding made for this layout to be an
        // ItemEvaluationPlanBinding.
        return (ItemEvaluationPlanBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_evaluation_plan, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemEvaluationPlanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attachment, so the root view comes back detached.
        return (ItemEvaluationPlanBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_evaluation_plan, null, false, bindingComponent);
    }

    public static ItemEvaluationPlanBinding bind(@androidx.annotation.NonNull View view) {
        // Reuses an existing item view rather than inflating a new one; the view must be the root
        // of an item_evaluation_plan layout.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEvaluationPlanBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemEvaluationPlanBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.item_evaluation_plan);
    }

}
