package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanleza.aivoice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for fragment_video_clip_record_tab_remote: a MagicIndicator tab strip, an included
 * title bar and a ViewPager.
 */
public abstract class FragmentVideoClipRecordTabRemoteBinding extends ViewDataBinding {

    @e.O_2
    public final MagicIndicator indicator;
    @e.O_2
    public final ItemTitleLayoutBinding itemTitleLayout;
    @e.O_2
    public final ViewPager viewPager;

    /**
     * itemTitleLayout is a nested binding, not a View. Its own root sits inside this layout.
     */
    public FragmentVideoClipRecordTabRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, ItemTitleLayoutBinding itemTitleLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.itemTitleLayout = itemTitleLayout;
        this.viewPager = viewPager;
    }

    @Deprecated
    @e.O_2
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemoteWithComponent(@e.O_2 LayoutInflater inflater, @e.Q Object component) {
        // Inflated with no parent and left detached. The caller must attach the root.
        return (FragmentVideoClipRecordTabRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_record_tab_remote, null, false, component);
    }

    @e.O_2
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemote(@e.O_2 LayoutInflater inflater) {
        return inflateVideoClipRecordTabRemoteWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @e.O_2
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemoteInGroupWithComponent(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot, @e.Q Object component) {
        // When root is null, attachToRoot has no effect. With a parent given and attachToRoot
        // false, the parent is used only for layout params.
        return (FragmentVideoClipRecordTabRemoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_record_tab_remote, root, attachToRoot, component);
    }

    @e.O_2
    public static FragmentVideoClipRecordTabRemoteBinding inflateVideoClipRecordTabRemoteInGroup(@e.O_2 LayoutInflater inflater, @e.Q ViewGroup root, boolean attachToRoot) {
        return inflateVideoClipRecordTabRemoteInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoClipRecordTabRemoteBinding bindVideoClipRecordTabRemoteWithComponent(@e.O_2 View root, @e.Q Object component) {
        // The root must come from fragment_video_clip_record_tab_remote.
        return (FragmentVideoClipRecordTabRemoteBinding) ViewDataBinding.bind(component, root, R.layout.fragment_video_clip_record_tab_remote);
    }

    public static FragmentVideoClipRecordTabRemoteBinding bindVideoClipRecordTabRemote(@e.O_2 View root) {
        // Uses the DataBindingUtil default component, which is null unless one was set.
        return bindVideoClipRecordTabRemoteWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
