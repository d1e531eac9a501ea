/*
 * Holds typed references to the channel input, the two radio buttons and the confirm text of the
 * dialog_alpha_setting layout. Its static entry points either inflate that layout or bind a view
 * that is already inflated. Every bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id, and the shorter forms supply DataBindingUtil's default
 * component. A concrete subclass passes the located views to the constructor and implements the
 * rebind logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogAlphaSettingBinding extends ViewDataBinding {
    @NonNull
    public final EditText channelInput;
    @NonNull
    public final RadioButton radioDev;
    @NonNull
    public final RadioButton radioAlpha;
    @NonNull
    public final TextView confirmView;

    /**
     * Subclasses pass in the views they located. The local field count goes to ViewDataBinding
     * unchanged, and the four final fields are assigned once after the super call.
     */
    public DialogAlphaSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText channelInput, RadioButton radioDev, RadioButton radioAlpha,
                                        TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelInput = channelInput;
        this.radioDev = radioDev;
        this.radioAlpha = radioAlpha;
        this.confirmView = confirmView;
    }

    public static DialogAlphaSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlphaSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding building a subtype of this class for the
        // dialog_alpha_setting layout id.
        return (DialogAlphaSettingBinding) ViewDataBinding.bind(component, view, AppResources.layout.dialog_alpha_setting);
    }

    @NonNull
    public static DialogAlphaSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlphaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlphaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the view comes back unattached
        // and the caller must add it to a container.
        return (DialogAlphaSettingBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_alpha_setting, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogAlphaSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAlphaSettingBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_alpha_setting, root, attachToRoot, component);
    }
}
