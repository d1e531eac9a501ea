/*
 * Gives code typed access to the three TextViews of the dialog_choose_photo layout, so callers use
 * fields instead of looking views up by id. The inflate methods build a new view tree from that
 * layout, and bind wraps a view tree that already exists. The shorter overloads pass
 * DataBindingUtil's default component and end in the deprecated overloads that take an explicit
 * component. A concrete subclass finds the views, passes them to the constructor and supplies the
 * update logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanleza.aivoice.AppResources;

public abstract class DialogChoosePhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;

    public DialogChoosePhotoBinding(Object bindingComponent, View root, int localFieldCount
            , TextView tvAlbum
            , TextView tvCamera
            , TextView tvCancel
    ) {
        // localFieldCount goes straight to ViewDataBinding. The view fields are final, so each
        // binding keeps the same three views for its whole life.
        super(bindingComponent, root, localFieldCount);
        this.tvAlbum = tvAlbum;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
    }

    public static DialogChoosePhotoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoosePhotoBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's result is cast to this class, so passing a view that carries another
        // binding type throws ClassCastException here.
        return (DialogChoosePhotoBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.dialog_choose_photo);
    }

    @NonNull
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView) {
        // With attachToView true, the inflated root is added to the given parent. With false, the
        // parent only supplies layout parameters.
        return inflate(inflater, view, attachToView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup view, boolean attachToView,
                                                   @Nullable Object bindingComponent) {
        return (DialogChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_choose_photo, view, attachToView, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with no parent and attachToView false, so the caller
        // must add the returned root to a container.
        return (DialogChoosePhotoBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.dialog_choose_photo, null, false, bindingComponent);
    }
}
