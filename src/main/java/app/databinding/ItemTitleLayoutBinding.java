/*
 * Describes a title row built from the item_title_layout layout, with a left part (icon and text),
 * a right part (icons and text) and a separator line. Nine @Bindable properties hold the values
 * that drive it: icon resources, drawables, labels and three visibility switches. Getters read the
 * stored fields directly, while the matching setters are abstract, so how a value reaches the
 * views depends entirely on the subclass. The static inflate and bind methods create or wrap the
 * view tree and cast the library's result to this type. Ten final view fields give typed access to
 * the row's parts.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

public abstract class ItemTitleLayoutBinding extends ViewDataBinding {
    /**
     * Nullable Integer, so null stands for "no resource" rather than resource id 0. rightIcon
     * below offers a Drawable alternative, and the abstract setter decides which one wins.
     */
    @androidx.databinding.Bindable
    public Integer rightIconRes;
    /**
     * Same scheme as rightIconRes: null for none, with leftIcon as the Drawable alternative.
     */
    @androidx.databinding.Bindable
    public Integer leftIconRes;
    /**
     * Primitive boolean, so it starts false until the setter or a direct assignment changes it.
     */
    @androidx.databinding.Bindable
    public boolean rightVisible;
    @androidx.databinding.Bindable
    public boolean leftVisible;
    /**
     * Controls the bottom line. Like the other switches it defaults to false.
     */
    @androidx.databinding.Bindable
    public boolean bottomLineVisible;
    @androidx.databinding.Bindable
    public Drawable leftIcon;
    @androidx.databinding.Bindable
    public Drawable rightIcon;
    /**
     * Read back by getRightLabel. Assigning this public field directly skips whatever the abstract
     * setter would do to the views.
     */
    @androidx.databinding.Bindable
    public String rightLabel;
    @androidx.databinding.Bindable
    public String leftLabel;
    @NonNull
    public final ImageView ivLeftIcon;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final ImageView turnRightIcon;

    public ItemTitleLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivLeftIcon
            , ImageView ivRight
            , ImageView ivRightIcon
            , LinearLayout leftLayout
            , TextView leftText
            , LinearLayout rightLayout
            , View separator
            , TextView tvRight
            , TextView tvRightText
            , ImageView turnRightIcon
    ) {
        // localFieldCount passes straight through to ViewDataBinding, and each view argument lands
        // in the field of the same name.
        super(bindingComponent, root, localFieldCount);
        this.ivLeftIcon = ivLeftIcon;
        this.ivRight = ivRight;
        this.ivRightIcon = ivRightIcon;
        this.leftLayout = leftLayout;
        this.leftText = leftText;
        this.rightLayout = rightLayout;
        this.separator = separator;
        this.tvRight = tvRight;
        this.tvRightText = tvRightText;
        this.turnRightIcon = turnRightIcon;
    }

    /**
     * Implementations receive null when the caller clears the icon, so they must handle a missing
     * resource.
     */
    public abstract void setRightIconRes(@Nullable Integer rightIconRes);

    public abstract void setLeftIconRes(@Nullable Integer leftIconRes);

    /**
     * All nine setters are abstract. Only a concrete subclass can turn a value into view changes,
     * and calling one on an instance shows that subclass's behaviour.
     */
    public abstract void setRightVisible(boolean rightVisible);

    public abstract void setLeftVisible(boolean leftVisible);

    public abstract void setBottomLineVisible(boolean bottomLineVisible);

    public abstract void setLeftIcon(@Nullable Drawable leftIcon);

    public abstract void setRightIcon(@Nullable Drawable rightIcon);

    public abstract void setLeftLabel(@Nullable String leftLabel);

    public abstract void setRightLabel(@Nullable String rightLabel);

    /**
     * Returns the stored field, which holds only what the setter or a direct assignment put there;
     * it does not read the views.
     */
    @Nullable
    public Integer getRightIconRes() {
        return this.rightIconRes;
    }

    @Nullable
    public Integer getLeftIconRes() {
        return this.leftIconRes;
    }

    /**
     * Primitive getter, so it never returns null; an unset value reads as false.
     */
    public boolean getRightVisible() {
        return this.rightVisible;
    }

    public boolean getLeftVisible() {
        return this.leftVisible;
    }

    public boolean getBottomLineVisible() {
        return this.bottomLineVisible;
    }

    @Nullable
    public Drawable getLeftIcon() {
        return this.leftIcon;
    }

    @Nullable
    public Drawable getRightIcon() {
        return this.rightIcon;
    }

    @Nullable
    public String getRightLabel() {
        return this.rightLabel;
    }

    @Nullable
    public String getLeftLabel() {
        return this.leftLabel;
    }

    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, which inflates with no
        // parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView) {
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView,
                                                 @Nullable Object bindingComponent) {
        // If attachToView is true, the root is added to the parent; otherwise the parent only
        // supplies layout parameters.
        return (ItemTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_title_layout, view, attachToView, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root has no parent, so the caller has to add it to a container.
        return (ItemTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_title_layout, null, false, bindingComponent);
    }

    public static ItemTitleLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result to this class, so a view already bound as another binding
        // type throws ClassCastException.
        return (ItemTitleLayoutBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.item_title_layout);
    }
}
