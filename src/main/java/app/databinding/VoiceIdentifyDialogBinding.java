/*
 * Base binding for the dialog_voice_identify layout, exposing twelve views: an edit field, a
 * frame, two images, two BLLinearLayout panels, a header, four tag texts and a status text. Static
 * bind and inflate overloads hand that layout id to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal and cast the result to this type. When no component is given,
 * they use DataBindingUtil's default component. A concrete subclass constructs it with the views
 * already looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class VoiceIdentifyDialogBinding extends ViewDataBinding {
    @NonNull
    public com.noober.background.view.BLEditText inputField;
    @NonNull
    public android.widget.FrameLayout frameContainer;
    @NonNull
    public android.widget.ImageView imageLeft;
    @NonNull
    public android.widget.ImageView imageRight;
    @NonNull
    public com.noober.background.view.BLLinearLayout firstPanel;
    @NonNull
    public com.noober.background.view.BLLinearLayout secondPanel;
    @NonNull
    public com.noober.background.view.BLRelativeLayout headerLayout;
    @NonNull
    public com.noober.background.view.BLTextView tagOne;
    @NonNull
    public com.noober.background.view.BLTextView tagTwo;
    @NonNull
    public com.noober.background.view.BLTextView tagThree;
    @NonNull
    public com.noober.background.view.BLTextView tagFour;
    @NonNull
    public android.widget.TextView statusText;
    /**
     * The twelve views are taken in exactly this order. Swapping two views of the same type, such
     * as tagOne and tagTwo, still compiles but puts them in the wrong fields.
     */
    public VoiceIdentifyDialogBinding(Object bindingComponent, View root, int localFieldId,
                                         com.noober.background.view.BLEditText inputField,
                                         android.widget.FrameLayout frameContainer
            , android.widget.ImageView imageLeft
            , android.widget.ImageView imageRight
            , com.noober.background.view.BLLinearLayout firstPanel
            , com.noober.background.view.BLLinearLayout secondPanel
            , com.noober.background.view.BLRelativeLayout headerLayout
            , com.noober.background.view.BLTextView tagOne
            , com.noober.background.view.BLTextView tagTwo
            , com.noober.background.view.BLTextView tagThree
            , com.noober.background.view.BLTextView tagFour
            , android.widget.TextView statusText
            ) {
        super(bindingComponent, root, localFieldId);
        // Each argument is copied into the field of the same name. An exception here is logged
        // through ErrorLogger and does not abort construction.
        try {
            this.inputField = inputField;
            this.frameContainer = frameContainer;
            this.imageLeft = imageLeft;
            this.imageRight = imageRight;
            this.firstPanel = firstPanel;
            this.secondPanel = secondPanel;
            this.headerLayout = headerLayout;
            this.tagOne = tagOne;
            this.tagTwo = tagTwo;
            this.tagThree = tagThree;
            this.tagFour = tagFour;
            this.statusText = statusText;

        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    /**
     * Resolves the default component first, then delegates to the two-argument bind.
     */
    public static VoiceIdentifyDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind returns a binding for the layout id, and the cast requires it to be
     * this type or a subclass.
     */
    @Deprecated
    public static VoiceIdentifyDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VoiceIdentifyDialogBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_voice_identify);
    }

    @NonNull
    public static VoiceIdentifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form, with DataBindingUtil's default component filled in.
     */
    @NonNull
    public static VoiceIdentifyDialogBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceIdentifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VoiceIdentifyDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_voice_identify, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root is not
     * attached to any view group.
     */
    @Deprecated
    @NonNull
    public static VoiceIdentifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VoiceIdentifyDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_voice_identify, null, false, bindingComponent);
    }
}
