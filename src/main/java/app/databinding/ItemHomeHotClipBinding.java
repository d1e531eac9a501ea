/*
 * Abstract binding for the item_home_hot_clip layout that keeps the clip image, pay tag image,
 * root layout, clip parent and three text views as final fields. ClipItemBinding is a concrete
 * subclass; it locates these views by id and passes them to the constructor. The static inflate
 * and bind methods let callers create a binding without naming a subclass. The overloads without a
 * component fill in DataBindingUtil's default component, then call ViewDataBinding, which picks
 * the subclass from the layout id. The result is cast back to this type.
 */
package app.databinding;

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
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.view.round.RoundImageView;

public abstract class ItemHomeHotClipBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView clipImage;
    @NonNull
    public final ImageView payTagImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final BLRelativeLayout clipParent;
    @NonNull
    public final BLTextView clipText;
    @NonNull
    public final TextView templateText;
    @NonNull
    public final TextView titleText;

    /**
     * Stores each view once; _localFieldCount goes to the base class. ClipItemBinding passes 0, so
     * it registers no observable fields.
     */
    public ItemHomeHotClipBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView clipImage, ImageView payTagImage, LinearLayout rootLayout, BLRelativeLayout clipParent, BLTextView clipText, TextView templateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipImage = clipImage;
        this.payTagImage = payTagImage;
        this.rootLayout = rootLayout;
        this.clipParent = clipParent;
        this.clipText = clipText;
        this.templateText = templateText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemHomeHotClipBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHotClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against a parent, so a list container must supply its own when it adds the root.
        return (ItemHomeHotClipBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_clip, null, false, component);
    }

    @NonNull
    public static ItemHomeHotClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeHotClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the list's parent with attachToRoot false resolves layout params against it
        // without adding the view.
        return (ItemHomeHotClipBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.item_home_hot_clip, root, attachToRoot, component);
    }

    public static ItemHomeHotClipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHotClipBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_home_hot_clip; the cast expects that layout.
        return (ItemHomeHotClipBinding) ViewDataBinding.bind(component, view, AppResources.layout.item_home_hot_clip);
    }
}
