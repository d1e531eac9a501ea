/*
 * Binding type for a settings screen. It holds eleven row layouts, a logout text, a title bar that
 * is itself a binding, and a bindable SettingFragment reference. Subclasses fill the view fields
 * through the constructor and implement setViewModel, while getViewModel reads the shared
 * mViewModel field. The static inflate and bind overloads all resolve to the fragment_setting
 * layout and add the default component when the caller gives none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanleza.aivoice.AppResources;
import com.lanleza.aivoice.ui.main.mine.setting.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView logoutText;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowEight;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowEleven;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowFive;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowFour;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowNine;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowOne;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowSeven;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowSix;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowTen;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowThree;

    @androidx.annotation.NonNull
    public final com.noober.background.view.BLLinearLayout rowTwo;

    /**
     * The title bar is a binding object, not a plain view, so its views are reached through its
     * own fields.
     */
    @androidx.annotation.NonNull
    public final ItemTitleLayoutBinding titleBar;

    /**
     * Starts null, and getViewModel returns it as is, so callers must handle null until a view
     * model is set.
     */
    @androidx.databinding.Bindable
    public SettingFragment mViewModel;

    /**
     * Arguments come in row order one to eleven, then the title bar, then the logout text, while
     * the assignments below follow another order; each field still receives the argument of the
     * same name.
     */
    public FragmentSettingBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount, com.noober.background.view.BLLinearLayout rowOne, com.noober.background.view.BLLinearLayout rowTwo, com.noober.background.view.BLLinearLayout rowThree, com.noober.background.view.BLLinearLayout rowFour, com.noober.background.view.BLLinearLayout rowFive, com.noober.background.view.BLLinearLayout rowSix, com.noober.background.view.BLLinearLayout rowSeven, com.noober.background.view.BLLinearLayout rowEight, com.noober.background.view.BLLinearLayout rowNine, com.noober.background.view.BLLinearLayout rowTen, com.noober.background.view.BLLinearLayout rowEleven, ItemTitleLayoutBinding titleBar, com.noober.background.view.BLTextView logoutText) {
        super(bindingComponent, root, localFieldCount);
        this.logoutText = logoutText;
        this.rowEight = rowEight;
        this.rowEleven = rowEleven;
        this.rowFive = rowFive;
        this.rowFour = rowFour;
        this.rowNine = rowNine;
        this.rowOne = rowOne;
        this.rowSeven = rowSeven;
        this.rowSix = rowSix;
        this.rowTen = rowTen;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.titleBar = titleBar;
    }

    /**
     * Subclasses decide how a new view model reaches the layout; the parameter may be null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SettingFragment viewModel);

    @androidx.annotation.Nullable
    public SettingFragment getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_setting with the default component; when attachToRoot is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The type of the returned object is set by the binding lookup for fragment_setting, and
        // the cast requires it to be a FragmentSettingBinding.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentSettingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Reached from the one-argument inflate; with no parent, the view is returned detached.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_setting, null, false, bindingComponent);
    }

    public static FragmentSettingBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from fragment_setting instead of creating a new one.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentSettingBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.layout.fragment_setting);
    }

}
