/*
 * Shows a bottom panel with two tabbed pages of caption assets and a confirm button. initView
 * binds the views, builds the page fragments, and attaches them to the pager and tab layout. The
 * confirm button tells the bottom event listener to dismiss. Destroying the fragment restores the
 * editor manager's saved state.
 */
package app.caption.edit;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.veltatix.base.view.CustomViewPager;
import com.veltatix.engine.asset.bean.AssetRequestParam;
import com.veltatix.engine.asset.bean.AssetsConstants;
import com.veltatix.myvideo.R;
import com.veltatix.third.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bottomevent.BottomEventListener;
import config.AssetConfig;
import editor.EditorManager;
import mvp.BaseFragment;
import pager.CommonFragmentPagerAdapter;

public class CaptionMouldFragment extends BaseFragment {
    /**
     * Passed to the asset page when initFragments runs, so it has to be set before initView for
     * that page to receive it.
     */
    public BottomEventListener mBottomEventListener;
    public ImageView mConfirmView;
    public List<Fragment> mFragmentList;
    public SlidingTabLayout mTabLayout;
    public CustomViewPager mViewPager;

    public static CaptionMouldFragment create() {
        return new CaptionMouldFragment();
    }

    private void onConfirmClick(View view) {
        if (mBottomEventListener != null) {
            mBottomEventListener.onDismiss(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_view_caption_mould;
    }

    @Override
    public void initView(View view) {
        mConfirmView = view.findViewById(R.id.iv_confirm);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.viewPager);
        initFragments();
        initConfirmListener();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    public final void initFragments() {
        // The list is reused and emptied when the view is rebuilt, so the pager never holds pages
        // twice.
        if (mFragmentList != null) {
            mFragmentList.clear();
        } else {
            mFragmentList = new ArrayList<>();
        }
        boolean useNewAssets = AssetConfig.isUseNewAssets();
        // With the new asset config off, fixed type, category and kind numbers are used; otherwise
        // all three come from the CAPTION_COMP constants.
        int type = !useNewAssets ? 16 : AssetsConstants.AssetsTypeData.CAPTION_COMP.type;
        int category = !useNewAssets ? 1 : AssetsConstants.AssetsTypeData.CAPTION_COMP.category;
        int kind = !useNewAssets ? -1 : AssetsConstants.AssetsTypeData.CAPTION_COMP.kind;
        CaptionAssetFragment captionAssetFragment = CaptionAssetFragment.create(new AssetRequestParam(type, -1, category, kind));
        captionAssetFragment.setBottomEventListener(mBottomEventListener);
        mFragmentList.add(captionAssetFragment);
        // Page order must match the order of the tab title array that initViewPager pairs with
        // these fragments.
        mFragmentList.add(CaptionMouldListFragment.newInstance(3));
        initViewPager();
    }

    public final void initConfirmListener() {
        mConfirmView.setOnClickListener(view -> onConfirmClick(view));
    }

    public final void initViewPager() {
        String[] tabTitles = getResources().getStringArray(R.array.veltatix_edit_menu_tab_sub_caption_mould);
        // Child fragment manager ties the page fragments to this fragment's lifecycle.
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), mFragmentList, Arrays.asList(tabTitles));
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
    }

    public void setBottomEventListener(BottomEventListener listener) {
        this.mBottomEventListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not confirm was pressed.
        EditorManager.getInstance().restoreState();
    }
}
