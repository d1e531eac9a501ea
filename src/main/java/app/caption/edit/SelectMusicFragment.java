package app.caption.edit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.third.tablayout.SlidingTabLayout;

import java.util.Arrays;

import base.BaseEditFragment;
import pager.CommonFragmentPagerAdapter;

/**
 * The music panel: the app's music and the device's (BuiltinMusicFragment with isLocal set and not)
 * on two tabs, titled by veltatix_edit_music_fragment_title. The pager tells each page when it is
 * shown or left (setUserVisibleHint), so a page that is left stops its playing row.
 */
public class SelectMusicFragment extends BaseEditFragment {
    private BuiltinMusicFragment.BuiltinMusicCallback callback;

    public static SelectMusicFragment newInstance(BuiltinMusicFragment.BuiltinMusicCallback callback) {
        SelectMusicFragment fragment = new SelectMusicFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_activity_select_music;
    }

    @Override
    public void initViews(View view) {
        Fragment[] pages = {BuiltinMusicFragment.newInstance(true, callback), BuiltinMusicFragment.newInstance(false, callback)};
        String[] titles = getResources().getStringArray(VeltatixResources.array.veltatix_edit_music_fragment_title);
        ViewPager pager = view.findViewById(VeltatixResources.id.select_music_viewpager);
        pager.setAdapter(new CommonFragmentPagerAdapter(getChildFragmentManager(), Arrays.asList(pages), Arrays.asList(titles),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT));
        ((SlidingTabLayout) view.findViewById(VeltatixResources.id.tab_layout)).setViewPager(pager);
    }
}
