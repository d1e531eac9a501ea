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

import e.O_2;
import e.Q;

import com.lanleza.aivoice.AppResources;

/**
 * Base for item_title_layout. The nine Bindable fields are written through abstract setters, while
 * the getters only read the fields.
 */
public abstract class ItemTitleLayoutBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    public Integer rightIconRes;
    @androidx.databinding.Bindable
    public Integer leftIconRes;
    /**
     * All three visibility flags default to false until a setter runs.
     */
    @androidx.databinding.Bindable
    public boolean rightVisible;
    @androidx.databinding.Bindable
    public boolean leftVisible;
    @androidx.databinding.Bindable
    public boolean bottomLineVisible;
    /**
     * The Drawable and String values are null until set, and the getters pass that null through
     * unchanged.
     */
    @androidx.databinding.Bindable
    public Drawable leftIcon;
    @androidx.databinding.Bindable
    public Drawable rightIcon;
    @androidx.databinding.Bindable
    public String rightLabel;
    @androidx.databinding.Bindable
    public String leftLabel;
    @O_2
    public final ImageView ivLeftIcon;
    @O_2
    public final ImageView ivRight;
    @O_2
    public final ImageView ivRightIcon;
    @O_2
    public final LinearLayout leftLayout;
    @O_2
    public final TextView leftText;
    @O_2
    public final LinearLayout rightLayout;
    @O_2
    public final View separator;
    @O_2
    public final TextView tvRight;
    @O_2
    public final TextView tvRightText;
    @O_2
    public final ImageView turnRightIcon;

    /**
     * The ten views arrive in this fixed order. A subclass handing in bindings slots must match it
     * exactly or the casts fail.
     */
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
     * Each setter is left to the subclass. Writing a field directly bypasses whatever the subclass
     * does in its setter.
     */
    public abstract void setRightIconRes(@Q Integer rightIconRes);

    public abstract void setLeftIconRes(@Q Integer leftIconRes);

    public abstract void setRightVisible(boolean rightVisible);

    public abstract void setLeftVisible(boolean leftVisible);

    public abstract void setBottomLineVisible(boolean bottomLineVisible);

    public abstract void setLeftIcon(@Q Drawable leftIcon);

    public abstract void setRightIcon(@Q Drawable rightIcon);

    public abstract void setLeftLabel(@Q String leftLabel);

    public abstract void setRightLabel(@Q String rightLabel);

    /**
     * Returns the field as stored, which is null if it has never been assigned.
     */
    @Q
    public Integer getRightIconRes() {
        return this.rightIconRes;
    }

    @Q
    public Integer getLeftIconRes() {
        return this.leftIconRes;
    }

    /**
     * The getters are named get, not is, even for the booleans.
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

    @Q
    public Drawable getLeftIcon() {
        return this.leftIcon;
    }

    @Q
    public Drawable getRightIcon() {
        return this.rightIcon;
    }

    @Q
    public String getRightLabel() {
        return this.rightLabel;
    }

    @Q
    public String getLeftLabel() {
        return this.leftLabel;
    }

    @O_2
    public static ItemTitleLayoutBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static ItemTitleLayoutBinding inflate(@O_2 LayoutInflater inflater, @Q ViewGroup view, boolean attachToView) {
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @O_2
    public static ItemTitleLayoutBinding inflate(@O_2 LayoutInflater inflater, @Q ViewGroup view, boolean attachToView,
                                                 @Q Object bindingComponent) {
        // view gives the root its layout params, and attachToView true also adds it as a child.
        return (ItemTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_title_layout, view, attachToView, bindingComponent);
    }

    @Deprecated
    @O_2
    public static ItemTitleLayoutBinding inflate(@O_2 LayoutInflater inflater, @Q Object bindingComponent) {
        // A null parent returns the root detached, so the XML root's layout params are not
        // applied.
        return (ItemTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_title_layout, null, false, bindingComponent);
    }

    public static ItemTitleLayoutBinding bind(@O_2 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTitleLayoutBinding bindWithComponent(@O_2 View view, @Q Object bindingComponent) {
        // The cast throws ClassCastException if this layout id yields another binding class.
        return (ItemTitleLayoutBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.item_title_layout);
    }
}
