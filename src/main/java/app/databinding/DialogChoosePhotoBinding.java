package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import e.O_2;
import e.Q;

import com.lanleza.aivoice.AppResources;

/**
 * Holds the three text views of dialog_choose_photo. The subclass constructor supplies them from
 * the bindings array.
 */
public abstract class DialogChoosePhotoBinding extends ViewDataBinding {
    @O_2
    public final TextView tvAlbum;
    @O_2
    public final TextView tvCamera;
    @O_2
    public final TextView tvCancel;

    public DialogChoosePhotoBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvAlbum
            , TextView tvCamera
            , TextView tvCancel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
    }

    public static DialogChoosePhotoBinding bind(@O_2 View view) {
        // Binds an already inflated view through the default component instead of inflating a new
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoosePhotoBinding bindWithComponent(@O_2 View view, @Q Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for this layout is a
        // different type.
        return (DialogChoosePhotoBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_choose_photo);
    }

    @O_2
    public static DialogChoosePhotoBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @O_2
    public static DialogChoosePhotoBinding inflate(@O_2 LayoutInflater inflater, @Q ViewGroup view, boolean attachToView) {
        // When attachToView is true the inflated root is added to view. Either way, view supplies
        // the root's layout params.
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @O_2
    public static DialogChoosePhotoBinding inflate(@O_2 LayoutInflater inflater, @Q ViewGroup view, boolean attachToView,
                                                   @Q Object bindingComponent) {
        return (DialogChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_choose_photo, view, attachToView, bindingComponent);
    }

    @Deprecated
    @O_2
    public static DialogChoosePhotoBinding inflate(@O_2 LayoutInflater inflater, @Q Object bindingComponent) {
        // Passing a null parent returns the root unattached, so the layout params on the XML root
        // are not applied.
        return (DialogChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_choose_photo, null, false, bindingComponent);
    }
}
