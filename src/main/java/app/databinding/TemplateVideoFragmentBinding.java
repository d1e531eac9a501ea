/*
 * Base binding for the fragment_template_video layout, exposing its cover ImageView, LinearLayout
 * container and SampleCoverVideo as fields. Static bind and inflate overloads pass that layout id
 * to ViewDataBinding.bind or ViewDataBinding.inflateInternal and cast the result. Overloads
 * without a component use DataBindingUtil's default one. The constructor only stores the views a
 * concrete subclass supplies.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;

public abstract class TemplateVideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public com.lanleza.aivoice.view.SampleCoverVideo videoCover;
    @NonNull
    public android.widget.LinearLayout container;
    @NonNull
    public android.widget.ImageView coverImage;
    /**
     * Views come in the order coverImage, container, videoCover, which is the reverse of the field
     * declaration order.
     */
    public TemplateVideoFragmentBinding(Object bindingComponent, View root, int localFieldId,
                                           android.widget.ImageView coverImage
            , android.widget.LinearLayout container
            , com.lanleza.aivoice.view.SampleCoverVideo videoCover
            ) {
        super(bindingComponent, root, localFieldId);
        try {
            this.coverImage = coverImage;
            this.container = container;
            this.videoCover = videoCover;

        } catch (Exception e) {
            logging.ErrorLogger.logError(e);
        }
    }

    public static TemplateVideoFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast fails with ClassCastException if the layout's
     * binding is not this type.
     */
    @Deprecated
    public static TemplateVideoFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TemplateVideoFragmentBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.fragment_template_video);
    }

    /**
     * Goes through the two-argument inflate, which inflates with no parent and attachToRoot false.
     */
    @NonNull
    public static TemplateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attachToRoot true adds the inflated layout to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static TemplateVideoFragmentBinding inflate( @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TemplateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TemplateVideoFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_template_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TemplateVideoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TemplateVideoFragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_template_video, null, false, bindingComponent);
    }
}
