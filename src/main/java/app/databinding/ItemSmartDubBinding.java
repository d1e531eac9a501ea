/*
 * Holds the avatar image, container layout and title text of the item_smart_dub layout, and
 * exposes static factories to bind or inflate it. Each short overload adds DataBindingUtil's
 * default component and chains to a deprecated overload. That overload calls ViewDataBinding.bind
 * or inflateInternal with the item_smart_dub id and casts the result to this class. The views
 * themselves come from a subclass through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSmartDubBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final BLLinearLayout layout;
    @NonNull
    public final TextView titleText;

    /**
     * The super call must come first; the three final fields are then assigned once, in the order
     * avatar, layout, titleText.
     */
    public ItemSmartDubBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView avatar, BLLinearLayout layout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.layout = layout;
        this.titleText = titleText;
    }

    public static ItemSmartDubBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSmartDubBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated, the layout id tells ViewDataBinding which binding
        // class to build.
        return (ItemSmartDubBinding) ViewDataBinding.bind(component,
                view, AppResources.layout.item_smart_dub);
    }

    @NonNull
    public static ItemSmartDubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSmartDubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSmartDubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view.
        return (ItemSmartDubBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.item_smart_dub, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemSmartDubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSmartDubBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.layout.item_smart_dub, root, attachToRoot, component);
    }
}
