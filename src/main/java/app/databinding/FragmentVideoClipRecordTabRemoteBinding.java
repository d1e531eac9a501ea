/*
 * Abstract binding for the fragment_video_clip_record_tab_remote layout. It holds a MagicIndicator
 * tab strip, a ViewPager and the binding of an included title layout. Static factories either
 * inflate the layout, optionally into a parent group, or bind a view already inflated from it. The
 * short forms pass DataBindingUtil's default component on to the deprecated WithComponent forms,
 * and a concrete subclass supplies the three references through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanleza.aivoice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentVideoClipRecordTabRemoteBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MagicIndicator indicator;
    /**
     * Holds the included title layout's binding object, not a View.
     */
    @androidx.annotation.NonNull
    public final ItemTitleLayoutBinding itemTitleLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * The included binding comes between the two views in the parameter list, unlike the field
     * order. Subclasses must pass the arguments in this order.
     */
    public FragmentVideoClipRecordTabRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ItemTitleLayoutBinding itemTitleLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.itemTitleLayout = itemTitleLayout;
        this.viewPager = viewPager;
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemoteWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (FragmentVideoClipRecordTabRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_record_tab_remote, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemote(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateVideoClipRecordTabRemoteWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemoteInGroupWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal passes root and attachToRoot to the inflater. With attachToRoot true the
        // new view is added to root; otherwise root only shapes its layout parameters.
        return (FragmentVideoClipRecordTabRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_record_tab_remote, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemoteInGroup(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateVideoClipRecordTabRemoteInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoClipRecordTabRemoteBinding bindVideoClipRecordTabRemoteWithComponent(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so binding a view inflated from another layout fails
        // here.
        return (FragmentVideoClipRecordTabRemoteBinding) ViewDataBinding.bind(component, root, R.layout.fragment_video_clip_record_tab_remote);
    }

    public static FragmentVideoClipRecordTabRemoteBinding bindVideoClipRecordTabRemote(@androidx.annotation.NonNull View root) {
        return bindVideoClipRecordTabRemoteWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
