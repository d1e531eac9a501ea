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

/**
 * Base binding for item_home_tutorial: a RoundImageView avatar, a content LinearLayout and a name
 * TextView.
 */
public abstract class ItemHomeTutorialBinding extends ViewDataBinding {

    @e.O_2
    public final RoundImageView avatarImage;
    @e.O_2
    public final LinearLayout contentLayout;
    @e.O_2
    public final TextView nameText;

    /**
     * Arguments come in the order avatar, content layout, name. Subclasses must keep that order.
     */
    public ItemHomeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView avatarImage, LinearLayout contentLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    @Deprecated
    @e.O_2
    public static ItemHomeTutorialBinding inflateHomeTutorialItemWithComponent(@e.O_2 LayoutInflater inflater, @e.Q Object component) {
        // Inflated with no parent, so layout params from the item's root are not applied.
        return (ItemHomeTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_tutorial, null, false, component);
    }

    @e.O_2
    public static ItemHomeTutorialBinding inflateHomeTutorialItem(@e.O_2 LayoutInflater inflater) {
        return inflateHomeTutorialItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @e.O_2
    public static ItemHomeTutorialBinding inflateHomeTutorialItemInGroupWithComponent(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
        // Pass false for attachToRoot when the parent adds its children itself, as a RecyclerView
        // does. Attaching there throws.
        return (ItemHomeTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_tutorial, root, attachToRoot, component);
    }

    @e.O_2
    public static ItemHomeTutorialBinding inflateHomeTutorialItemInGroup(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot) {
        return inflateHomeTutorialItemInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeTutorialBinding bindHomeTutorialItemWithComponent(@e.O_2 View root, @e.Q Object component) {
        // The root must have been inflated from item_home_tutorial.
        return (ItemHomeTutorialBinding) ViewDataBinding.bind(component, root, R.layout.item_home_tutorial);
    }

    public static ItemHomeTutorialBinding bindHomeTutorialItem(@e.O_2 View root) {
        // Uses the DataBindingUtil default component, which is null unless one was set.
        return bindHomeTutorialItemWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
