/*
 * Edits a caption clip's entrance, exit and combination animations. A tab layout drives a view
 * pager of three CaptionAnimationFragment2 pages, types 32, 33 and 34, and a range seek bar shows
 * the chosen animation's duration. Dragging a handle writes the new duration through EditorManager
 * and then previews that stretch of the timeline with playRange. The clip, its cloned clipBackup
 * and the combinationShown flag are shared by the listeners, updateMoveIcon and the refresh paths.
 * initView builds the pages before it attaches listeners, and onDataChanged or updateClip later
 * set the bar's maximum and redraw its handles.
 */
package app.caption.edit;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.veltatix.base.view.CustomViewPager;
import com.veltatix.base.view.HorizontalSeekBar;
import com.veltatix.business.assets.view.AssetsTypeTabView;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.ClipInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.interf.IBaseInfo;
import com.veltatix.myvideo.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseEditFragment;
import adapter.AnimationPagerAdapter;
import editor.EditorManager;
import app.clip.command.CaptionAnimationHelper;

public class CaptionAnimationFragment extends BaseEditFragment {

    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public HorizontalSeekBar seekBar;
    public AssetsTypeTabView typeTabView;
    public TextView fastGroupText;
    public TextView slowGroupText;
    public View seekBarLayout;
    /**
     * Caption being edited; every callback returns early while it is null.
     */
    public MeicamCaptionClip clip;
    public List<CaptionAnimationFragment2> fragments;
    /**
     * Clone taken when data loads or a different clip arrives. Its durations, or null when it is
     * absent, are passed as the third argument of each updateCaptionAnimationDuration call.
     */
    public MeicamCaptionClip clipBackup;
    /**
     * True while the seek bar is set up for a combination animation (one small round left handle),
     * so the in and out modes know to reset it first.
     */
    public boolean combinationShown;

    /**
     * Stores the clip directly on the field before the view exists, so initTabs can hand it to
     * each child page.
     */
    public static CaptionAnimationFragment newInstance(MeicamCaptionClip clip) {
        CaptionAnimationFragment fragment = new CaptionAnimationFragment();
        fragment.clip = clip;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_animation;
    }

    @Override
    public void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.veltatix_edit_color_ff181818)));
        viewPager = view.findViewById(R.id.viewPager);
        seekBar = view.findViewById(R.id.seek_bar);
        fastGroupText = view.findViewById(R.id.tv_animation_group_fast);
        slowGroupText = view.findViewById(R.id.tv_animation_group_slow);
        seekBarLayout = view.findViewById(R.id.seek_bar_layout);
        typeTabView = view.findViewById(R.id.ttv_tab_type);

        viewPager.setScanScroll(false);
        // A limit of 3 keeps all three animation pages attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        seekBar.setScale(1000,1);

        initTabs();
        initListeners();
    }

    public final void initListeners() {
        seekBar.setOnRangeListener(new HorizontalSeekBar.OnRangeListener() {
            @Override
            public void onRange(float min, float max) {
                if (clip == null) {
                    return;
                }
                if (!TextUtils.isEmpty(clip.getCombinationAnimationUuid())) {
                    boolean changed = false;
                    // For a combination animation the left handle is clamped to at least 100. For
                    // example, min 0.05 gives 50, which is raised to 100 and pushed back to the
                    // bar.
                    int left = (int) (1000 * min);
                    if (left <= 100) {
                        left = 100;
                        changed = true;
                    }
                    if (changed) {
                        seekBar.setLeftProgress(left, true);
                    }
                }
            }

            @Override
            public void onRightChange(float right) {
                if (clip == null) {
                    return;
                }
                // rightProgress is on the same 0–1000 scale as the left handle in onRange, and it
                // is written as the out duration below.
                int rightProgress = (int) (1000 * right);
                if (!TextUtils.isEmpty(clip.getMarchOutAnimationUuid())) {
                    // If the right handle leaves less than minAnimationGap before the bar's
                    // maximum and there is no entrance animation, the in duration is set to 0
                    // first.
                    if ((seekBar.getMaxProgress() - rightProgress) < EditorManager.minAnimationGap && TextUtils.isEmpty(clip.getMarchInAnimationUuid())) {
                        Integer value = clipBackup == null ? null : clipBackup.getMarchInAnimationDuration();
                        // ANIMATION_IN is always paired with the in duration, ANIMATION_OUT with the
                        // out duration and ANIMATION_COMBINATION with the combination duration.
                        EditorManager.getInstance().updateCaptionAnimationDuration(clip, CaptionAnimationHelper.ANIMATION_IN, value, 0);
                    }
                    Integer value = clipBackup == null ? null : clipBackup.getMarchOutAnimationDuration();
                    EditorManager.getInstance().updateCaptionAnimationDuration(clip, CaptionAnimationHelper.ANIMATION_OUT, value, rightProgress);
                    // Type 2 previews the tail of the clip that the exit animation covers.
                    setClipRange(clip, 2);
                }

            }

            @Override
            public void onLeftChange(float leftProgress) {
                if (clip == null) {
                    return;
                }
                int left = (int) (1000 * leftProgress);
                // A combination animation takes over the left handle, so the entrance branch runs
                // only when no combination is set.
                if (!TextUtils.isEmpty(clip.getCombinationAnimationUuid())) {
                    Integer value = clipBackup == null ? null : clipBackup.getCombinationAnimationDuration();
                    EditorManager.getInstance().updateCaptionAnimationDuration(clip, CaptionAnimationHelper.ANIMATION_COMBINATION, value, left);
                    setClipRange(clip, 0);
                } else {
                    if (!TextUtils.isEmpty(clip.getMarchInAnimationUuid())) {
                        // Mirror of the right-handle rule. When the gap is under minAnimationGap
                        // and there is no exit animation, the out duration is zeroed on the clip
                        // directly and then through EditorManager.
                        if ((seekBar.getMaxProgress() - left) < EditorManager.minAnimationGap && TextUtils.isEmpty(clip.getMarchOutAnimationUuid())) {
                            CaptionAnimationHelper.setAnimationDuration(clip, CaptionAnimationHelper.ANIMATION_OUT, 0);
                            Integer value = clipBackup == null ? null : clipBackup.getMarchOutAnimationDuration();
                            EditorManager.getInstance().updateCaptionAnimationDuration(clip, CaptionAnimationHelper.ANIMATION_OUT, value, 0);
                        }
                        Integer value = clipBackup == null ? null : clipBackup.getMarchInAnimationDuration();
                        EditorManager.getInstance().updateCaptionAnimationDuration(clip, CaptionAnimationHelper.ANIMATION_IN, value, left);
                        setClipRange(clip, 1);
                    }
                }
            }

        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Switching tabs resets the type filter and the page's selection to index 0 before
                // the clip check, so this happens even with no clip.
                typeTabView.setSelected(0);
                if (clip == null) {
                    return;
                }
                // The index into fragments matches the tab position because initTabs adds the
                // pages in the order 32, 33, 34.
                CaptionAnimationFragment2 fragment = fragments.get(position);
                fragment.setSelectedIndex(0);
                boolean showIcon = false;
                if (position == 0) {//入
                    showIcon = !TextUtils.isEmpty(clip.getMarchInAnimationUuid());
                    updateMoveIcon(showIcon, 32);
                    fragment.setSelectedPackage(clip.getMarchInAnimationUuid());
                } else if (position == 1) {//出
                    showIcon = !TextUtils.isEmpty(clip.getMarchOutAnimationUuid());
                    // Hides the fast and slow group labels. updateMoveIcon also hides them for
                    // type 33 unless it returns early.
                    setTabsVisible(false);
                    updateMoveIcon(showIcon, 33);
                    fragment.setSelectedPackage(clip.getMarchOutAnimationUuid());
                } else if (position == 2) {//组
                    showIcon = !TextUtils.isEmpty(clip.getCombinationAnimationUuid());
                    updateMoveIcon(showIcon, 34);
                    fragment.setSelectedPackage(clip.getCombinationAnimationUuid());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        typeTabView.setItemClickedListener(new AssetsTypeTabView.OnTypeClickListener() {
            @Override
            public void onTypeClick(int index) {
                CaptionAnimationFragment2 fragment = fragments.get(viewPager.getCurrentItem());
                fragment.setSelectedIndex(index);
            }
        });
    }

    /**
     * Configures the seek bar for one animation type: 32 sets the left handle from the in
     * duration, 33 sets the right handle from the out duration, and any other value sets a single
     * round left handle from the combination duration.
     */
    public final void updateMoveIcon(boolean hasValidAnimation, int animType) {
        if (clip == null) {
            return;
        }

        if (hasValidAnimation) {
            if (seekBarLayout.getVisibility() != View.VISIBLE) {
                seekBarLayout.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.isEmpty(clip.getMarchInAnimationUuid()) && TextUtils.isEmpty(clip.getMarchOutAnimationUuid())) {
            seekBarLayout.setVisibility(View.INVISIBLE);
            setTabsVisible(false);
            return;
        }

        if (animType == 32) {
            Integer value = null;
            setTabsVisible(false);
            if (TextUtils.isEmpty(clip.getMarchInAnimationUuid())) {
                seekBar.setLeftMoveIcon(-1);
            } else {
                // Coming back from combination mode, the bar is reset and the 23×37 handle size is
                // restored before the entrance icon is applied.
                if (combinationShown) {
                    seekBar.reset();
                    seekBar.setMoveIconSize(23,37);
                }
                // The opposite handle is cleared only when its animation is missing, so an
                // existing exit handle stays visible beside the entrance one.
                if (TextUtils.isEmpty(clip.getMarchOutAnimationUuid())) {
                    seekBar.setRightMoveIcon(-1);
                }
                value = clip.getMarchInAnimationDuration();
                seekBar.setMoveIconLowPadding(10);
                seekBar.setLeftMoveIcon(R.mipmap.veltatix_edit_icon_animation_in);
                seekBar.setLeftProgress(value, false);
                combinationShown = false;
            }
        } else if (animType == 33) {
            Integer value = null;
            setTabsVisible(false);
            if (TextUtils.isEmpty(clip.getMarchOutAnimationUuid())) {
                seekBar.setRightMoveIcon(-1);
            } else {
                if (combinationShown) {
                    seekBar.reset();
                    seekBar.setMoveIconSize(23,37);
                }
                if (TextUtils.isEmpty(clip.getMarchInAnimationUuid())) {
                    seekBar.setLeftMoveIcon(-1);
                }
                value = clip.getMarchOutAnimationDuration();
                seekBar.setMoveIconLowPadding(10);
                seekBar.setRightMoveIcon(R.mipmap.veltatix_edit_icon_animation_out);
                seekBar.setRightProgress(value);
                combinationShown = false;
            }
        } else {
            if (TextUtils.isEmpty(clip.getCombinationAnimationUuid())) {
                seekBar.reset();
                seekBarLayout.setVisibility(View.INVISIBLE);
                return;
            }
            setTabsVisible(true);
            int value = clip.getCombinationAnimationDuration();
            // The bar is rebuilt only when the left icon is not already the round one, so repeated
            // calls in combination mode just move the handle.
            int id = seekBar.getLastLeftIconId();
            if (id != R.mipmap.veltatix_edit_round_white) {
                seekBar.reset();
                seekBar.setMoveIconSize(15,15);
                seekBar.setLeftMoveIcon(R.mipmap.veltatix_edit_round_white);
            }
            seekBar.setLeftProgress(value, true);
            combinationShown = true;
        }
    }

    public final void setTabsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        fastGroupText.setVisibility(visibility);
        slowGroupText.setVisibility(visibility);
    }

    @Override
    public void onDestroyedView() {

    }

    @Override
    public void onDataChanged() {
        if (clip != null) {
            // The snapshot is refreshed on every data change.
            clipBackup = (MeicamCaptionClip) clip.clone();
        }
        ClipInfo clip = this.clip;
        if (clip != null) {
            // The cast applies to the in-to-out difference before the division. Durations are
            // multiplied by 1000 in setClipRange, so the maximum is the clip length in duration
            // units; for example, in 0 and out 5,000,000 give 5000.
            seekBar.setMaxProgress((int) (clip.getOutPoint() - clip.getInPoint()) / 1000);
        }

        //显示已有动画图标
        showActiveAnimations();
    }

    public void updateClip(MeicamCaptionClip clip) {
        if (clip == null) {
            clipBackup = null;
        } else {
            // A new snapshot is taken only when a different clip arrives, so repeated updates with
            // an equal clip keep the earlier clipBackup.
            if (!clip.equals(this.clip)) {
                clipBackup = (MeicamCaptionClip) clip.clone();
            }
        }
        this.clip = clip;
        // Child pages and the seek bar are touched only after initialization. Before that, only
        // the fields change.
        if (initialized) {
            for (CaptionAnimationFragment2 fragment : fragments) {
                fragment.setClip(clip);
            }
            ClipInfo clipInfo = this.clip;
            if (clipInfo != null) {
                seekBar.setMaxProgress((int) (clipInfo.getOutPoint() - this.clip.getInPoint()) / 1000);
                showActiveAnimations();
            }
        }
    }

    public final void setupViewPager() {
        AnimationPagerAdapter adapter = new AnimationPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void showActiveAnimations() {
        if (clip == null) {
            return;
        }

        // The exit handle is applied first and the entrance handle last. When both exist the
        // entrance call sees the out uuid and keeps the right handle.
        if (!TextUtils.isEmpty(clip.getMarchOutAnimationUuid())) {
            updateMoveIcon(true, 33);
        }
        if (!TextUtils.isEmpty(clip.getMarchInAnimationUuid())) {
            updateMoveIcon(true, 32);
        }
    }

    public final void initTabs() {
        // Reuses the existing list when the tabs are rebuilt, so earlier references to fragments
        // stay valid.
        if (fragments != null) {
            fragments.clear();
        } else {
            fragments = new ArrayList<>();
        }
        CaptionAnimationFragment2.Listener listener = new CaptionAnimationFragment2.Listener() {
            @Override
            public void onItemSelected(IBaseInfo baseInfo, int type) {
                // An item with an empty package id counts as "no animation", which hides or
                // reconfigures the handle for that page's type.
                boolean show = !TextUtils.isEmpty(baseInfo.getPackageId());
                updateMoveIcon(show, type);
            }

            @Override
            public void onAssetsUpdated(List<AssetInfo> assets, int type) {
                // With null or at most two assets the seek bar is hidden, whatever animation the
                // clip has.
                if (assets == null || assets.size() <= 2) {
                    seekBarLayout.setVisibility(View.INVISIBLE);
                }
            }
        };

        fragments.add(new CaptionAnimationFragment2(32, clip, listener));
        fragments.add(new CaptionAnimationFragment2(33, clip, listener));
        fragments.add(new CaptionAnimationFragment2(34, clip, listener));

        setupViewPager();

        String[] titles = getResources().getStringArray(R.array.veltatix_edit_menu_tab_sub_caption_animation);
        // Tabs created by setupWithViewPager are replaced by one tab per title in the string
        // array. The titles must keep the same order as fragments for the position lookups to
        // match.
        tabLayout.removeAllTabs();
        for (String s : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }
    }

    public void syncSelectedTab() {
        // tabLayout is null until initView runs, so this guard lets the method be called before
        // the view exists.
        if (clip == null || tabLayout == null) {
            return;
        }
        int position = tabLayout.getSelectedTabPosition();
        CaptionAnimationFragment2 fragment = fragments.get(position);
        fragment.setSelectedIndex(0);
        // A combination animation wins. Otherwise both the entrance and exit handles are redrawn,
        // with the group labels hidden.
        if (!TextUtils.isEmpty(clip.getCombinationAnimationUuid())) {
            updateMoveIcon(!TextUtils.isEmpty(clip.getCombinationAnimationUuid()), 34);
        } else {
            setTabsVisible(false);
            updateMoveIcon(!TextUtils.isEmpty(clip.getMarchInAnimationUuid()), 32);
            updateMoveIcon(!TextUtils.isEmpty(clip.getMarchOutAnimationUuid()), 33);
        }
        if (position == 0) {
            fragment.setSelectedPackage(clip.getMarchInAnimationUuid());
        } else if (position == 1) {
            fragment.setSelectedPackage(clip.getMarchOutAnimationUuid());
        } else if (position == 2) {
            fragment.setSelectedPackage(clip.getCombinationAnimationUuid());
        }
    }

    /**
     * Converts an animation duration back to timeline points by multiplying by 1000 and previews
     * that span. For example, inPoint 2,000,000 with an in duration of 500 plays 2,000,000 to
     * 2,500,000. Type 1 covers the start, type 2 the end, and type 0 the combination span from the
     * in point.
     */
    public final void setClipRange(MeicamCaptionClip clip, int animType) {
        if (clip == null) {
            return;
        }
        long startPointFitting = 0;
        long endPointFitting = 0;
        switch (animType) {
            case 1:
                //入场动画
                startPointFitting = clip.getInPoint();
                endPointFitting = clip.getInPoint() + clip.getMarchInAnimationDuration() * 1000;
                break;
            case 2:
                //出场动画
                startPointFitting = clip.getOutPoint() - clip.getMarchOutAnimationDuration() * 1000;
                endPointFitting = clip.getOutPoint();
                break;
            case 0:
                //其他动画（组合动画）
                startPointFitting = clip.getInPoint();
                endPointFitting = clip.getInPoint() + clip.getCombinationAnimationDuration() * 1000;
            // Case 0 falls through to default, which only breaks. Any other type leaves both
            // bounds at 0 and still calls playRange.
            default:
                break;
        }
        EditorManager.getInstance().playRange(startPointFitting, endPointFitting);
    }
}
