/*
 * Caption style panel that combines a horizontal font strip, bold, italic and shadow toggles, and
 * a five-page pager of caption sub-editors, all working on one caption clip. The three-argument
 * constructor creates the presenter for the clip, and initViews builds the pages from that
 * presenter's clip; if presenter is null, initTabs builds no pages. Font taps and toggle clicks
 * are sent to the presenter. onClipChanged pushes a new clip to the presenter, to each page and to
 * the toggle states.
 */
package app.caption.edit;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.view.CustomViewPager;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.engine.interf.IBaseInfo;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.bean.CaptionFontInfo;
import com.veltatix.myvideo.fragment.presenter.CaptionStylePresenter;
import ui.multitype.AdapterHost;

import adapter.FontAdapter;
import mvp.PresenterFragment;
import logging.ClickDebouncer;
import logging.ViewClickTracker;
import decoration.ItemSpaceDecoration;
import adapter.AnimationPagerAdapter;
import provider.FontProvider;
import captionview.CaptionView;

import java.util.ArrayList;
import java.util.List;

public class CaptionStyleFragment2 extends PresenterFragment<CaptionStylePresenter> implements CaptionView, View.OnClickListener {
    public TextView boldView;
    public TextView italicsView;
    public TextView shadowView;
    public TabLayout tabLayout;
    public CustomViewPager viewPager;
    public List<Fragment> fragments;
    public FontAdapter fontAdapter;
    public CaptionTextFragment textFragment;
    public CaptionOutlineFragment bubbleFragment;
    public CaptionStyleFragment trackFragment;
    public CaptionLetterSpaceFragment animFragment;
    public CaptionPositionFragment transformFragment;
    /**
     * The clip last given to the constructor or to onClipChanged; refreshData and
     * updateStyleButtons set the toggles from it.
     */
    public MeicamCaptionClip clip;
    public Callback2 callback;
    /**
     * Passed only to the position page; it stays -1 when the no-argument constructor is used.
     */
    public long startTime = -1;

    public CaptionStyleFragment2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_style;
    }

    @Override
    public void initViews(View rootView) {
        RecyclerView fontList = rootView.findViewById(R.id.rv_font_list);
        boldView = rootView.findViewById(R.id.tv_font_bold);
        italicsView = rootView.findViewById(R.id.tv_font_italics);
        shadowView = rootView.findViewById(R.id.tv_font_shadow);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        viewPager = rootView.findViewById(R.id.viewPager);
        viewPager.setScanScroll(false);
        // A limit of 5 with five pages keeps every page alive from any tab, so onClipChanged can
        // reach all of them.
        viewPager.setOffscreenPageLimit(5);
        initTabs();
        fontAdapter = new FontAdapter(getResources().getDimension(com.veltatix.base.R.dimen.veltatix_base_sp_px_30)
                , (int) getResources().getDimension(com.veltatix.base.R.dimen.veltatix_base_dp_px_195));
        fontList.setAdapter(fontAdapter);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.HORIZONTAL, false);
        fontList.setLayoutManager(layoutManager);
        fontList.addItemDecoration(new ItemSpaceDecoration(10, 10));
        // Must run after fontAdapter is created, since it registers the font click listener on it.
        bindListeners();
    }

    @Override
    public void initData() {

    }

    @Override
    public void refreshData() {
        // With no context the font list is skipped, but the toggles are still synced from the clip
        // field.
        if (getContext() != null) {
            fontAdapter.setItems(FontProvider.getFonts(getContext()));
        }
        updateStyleButtons(clip);
    }

    @Override
    public CaptionStylePresenter getPresenter() {
        return presenter;
    }

    public final void initTabs() {
        if (presenter != null) {
            fragments = new ArrayList<>();
            MeicamCaptionClip clip = presenter.getClip();
            // Each page starts from the presenter's clip, not the clip field; the two hold the
            // same clip after the constructor or onClipChanged.
            fragments.add(textFragment = CaptionTextFragment.createFragment(clip));
            fragments.add(bubbleFragment = CaptionOutlineFragment.create(clip));
            fragments.add(trackFragment = CaptionStyleFragment.newInstance(clip));
            // With no callback, this page and the position page get null instead of a confirm
            // action.
            fragments.add(animFragment = CaptionLetterSpaceFragment.create(clip, callback == null ? null : callback::onConfirm));
            fragments.add(transformFragment = CaptionPositionFragment.create(clip, startTime, callback == null ? null : callback::onConfirm));
            AnimationPagerAdapter pagerAdapter = new AnimationPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pagerAdapter);
            // setupWithViewPager fills the tabs from the adapter; they are then all removed and
            // rebuilt from the string array, so the labels come from that array in order.
            tabLayout.setupWithViewPager(viewPager);
            String[] tabItems = getResources().getStringArray(R.array.veltatix_edit_menu_tab_sub_caption);
            tabLayout.removeAllTabs();
            for (String tabItem : tabItems) {
                tabLayout.addTab(tabLayout.newTab().setText(tabItem));
            }
        }
    }

    public final void bindListeners() {
        boldView.setOnClickListener(this);
        italicsView.setOnClickListener(this);
        shadowView.setOnClickListener(this);
        fontAdapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapterHost, View view, int position) {
                // The row is marked selected for any item, but only CaptionFontInfo items reach
                // the presenter, which receives the font's asset path.
                fontAdapter.setSelectedPosition(position);
                IBaseInfo info = fontAdapter.getItem(position);
                if (info instanceof CaptionFontInfo && presenter != null) {
                    presenter.applyFont(info.getAssetPath());
                }
            }
        });
    }

    /**
     * Before the views exist, only the presenter and the clip field are updated. initTabs later reads the clip from
     * the presenter, so the pages still start with the new clip.
     */
    public void onClipChanged(MeicamCaptionClip clip) {
        this.clip = clip;
        if (presenter != null) {
            presenter.setClip(clip);
        }
        // fragments is null when initTabs ran without a presenter, so the pages are left alone in
        // that case.
        if(viewReady && fragments != null){
            textFragment.applyClip(clip);
            bubbleFragment.setCaptionClip(clip);
            trackFragment.bindClip(clip);
            animFragment.setCaptionClip(clip);
            transformFragment.setCaptionClip(clip);
            updateStyleButtons(clip);
        }
    }

    public final void updateStyleButtons(MeicamCaptionClip clip) {
        // Returns early before initViews has created the adapter and toggle views, and for a null
        // clip.
        if (fontAdapter == null || boldView == null || clip == null){
            return;
        }
        boldView.setSelected(clip.isBold());
        italicsView.setSelected(clip.isItalic());
        shadowView.setSelected(clip.isShadow());
        fontAdapter.setFont(clip.getFont(), clip.getFontPath());
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before the debounce check, so rapid repeat clicks are still logged
        // but ignored.
        ViewClickTracker.track(v);
        if (ClickDebouncer.isDebounced(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_font_bold) {
            // Each toggle flips its own selected state and then sends the new value, so bold off
            // plus one click gives setBold(true); without a presenter only the view changes.
            boldView.setSelected(!boldView.isSelected());
            if (presenter != null) {
                presenter.setBold(boldView.isSelected());
            }
        } else if (id == R.id.tv_font_italics) {
            italicsView.setSelected(!italicsView.isSelected());
            if (presenter != null) {
                presenter.setItalic(italicsView.isSelected());
            }
        } else if (id == R.id.tv_font_shadow) {
            shadowView.setSelected(!shadowView.isSelected());
            if (presenter != null) {
                presenter.setShadow(shadowView.isSelected());
            }
        }
    }

    /**
     * Confirm action handed to the letter-space and position pages as a method reference.
     */
    public interface Callback2 {
        void onConfirm();
    }

    public CaptionStyleFragment2(MeicamCaptionClip clip, long startTime, Callback2 callback) {
        this.callback = callback;
        this.startTime = startTime;
        // Only this constructor creates the presenter, which initTabs needs before it can build
        // the pages.
        presenter = new CaptionStylePresenter(clip);
        this.clip = clip;
    }
}
