/*
 * Abstract binding for the dialog_voice_order layout that keeps a close image, its container, a
 * RecyclerView list and a title as final fields. Instances come from the static inflate and bind
 * methods. The overloads without a component use DataBindingUtil's default component and defer to
 * the deprecated ones. The deprecated ones ask ViewDataBinding to inflate or bind the layout and
 * cast the result to this type. The data binding library picks the concrete subclass from the
 * layout id, and that subclass passes the located views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.noober.background.view.BLRelativeLayout;
import com.lanleza.aivoice.AppResources;

public abstract class DialogVoiceOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final BLRelativeLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    /**
     * Only stores the views a subclass located; _localFieldCount goes to the base class, which
     * tracks that many observable fields.
     */
    public DialogVoiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, BLRelativeLayout container, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.container = container;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static DialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached root whose XML layout params are
        // not applied against any parent.
        return (DialogVoiceOrderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_voice_order, null, false, component);
    }

    @NonNull
    public static DialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root before the binding wraps
        // them.
        return (DialogVoiceOrderBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_voice_order, root, attachToRoot, component);
    }

    public static DialogVoiceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVoiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view already inflated from dialog_voice_order; the cast expects
        // that layout.
        return (DialogVoiceOrderBinding) ViewDataBinding.bind(component, view, AppResources.layout.dialog_voice_order);
    }
}
