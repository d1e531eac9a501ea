/*
 * Abstract binding for the item_home_tutorial layout, holding a rounded avatar image, a content
 * LinearLayout and a name text view. Its static factories inflate the layout, standalone or into a
 * parent group, or bind a view already built from it. Each short factory gets DataBindingUtil's
 * default component and forwards to its deprecated WithComponent counterpart, which calls
 * ViewDataBinding and casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.R;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class ItemHomeTutorialBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RoundImageView avatarImage;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * Assigns the three views exactly as passed. The fields are final, so a binding keeps the same
     * views for its whole life.
     */
    public ItemHomeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarImage, LinearLayout contentLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeTutorialBinding inflateHomeTutorialItemWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned detached for the
        // caller to place.
        return (ItemHomeTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_tutorial, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ItemHomeTutorialBinding inflateHomeTutorialItem(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateHomeTutorialItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeTutorialBinding inflateHomeTutorialItemInGroupWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ItemHomeTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_tutorial, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemHomeTutorialBinding inflateHomeTutorialItemInGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The parent group only supplies layout parameters unless attachToRoot is true, in which
        // case the view is also added to it.
        return inflateHomeTutorialItemInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTutorialBinding bindHomeTutorialItemWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        return (ItemHomeTutorialBinding) ViewDataBinding.bind(component, root, R.layout.item_home_tutorial);
    }

    public static ItemHomeTutorialBinding bindHomeTutorialItem(@androidx.annotation.NonNull View root) {
        return bindHomeTutorialItemWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
