/*
 * Lists bubble or flower-word assets for one caption clip on top of BaseAssetFragment, applies a
 * tapped asset through CaptionBubbleFlowerPresenter and highlights the asset whose uuid the
 * presenter reports as selected.
 */
package app.caption.edit;

import android.os.Bundle;

import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.fragment.presenter.CaptionBubbleFlowerPresenter;

import assetfragment.BaseAssetFragment;
import panel.AssetPanel;

/**
 * @describe 气泡和花字的fragment
 */
public class CaptionBubbleFlowerFragment extends BaseAssetFragment<CaptionBubbleFlowerPresenter> implements AssetPanel {

    public MeicamCaptionClip clip;

    public CaptionBubbleFlowerFragment() {
        // Loading does not start on its own here, and pages hold four items.
        autoLoad = false;
        pageSize = 4;
    }

    public static CaptionBubbleFlowerFragment newInstance(int assetType, MeicamCaptionClip clip) {

        Bundle args = new Bundle();
        CaptionBubbleFlowerFragment fragment = new CaptionBubbleFlowerFragment();
        // The clip is set before any presenter or view exists, so only the field is stored; the
        // type goes under the asset.type key.
        fragment.setClip(clip);
        args.putInt("asset.type", assetType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getUuid() {
        if (clip != null) {
            // Type 31 reads the clip's bubble uuid and any other type its rich-word uuid; with no
            // clip, null.
            return assetType == 31 ? clip.getBubbleUuid() : clip.getRichWordUuid();
        } else {
            return null;
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.veltatix_edit_item_flower_bubble;
    }

    @Override
    public void onItemClick(int position) {
        AssetInfo assetInfo = adapter.getItem(position);
        if (assetInfo != null) {
            presenter.applyAsset(assetInfo);
        }
    }

    @Override
    public void onApply() {
        super.onApply();
        presenter.syncSelection(assetType, clip);
    }

    public void applySelectedUuid() {
        String effectId = presenter.getSelectedUuid();
        if (adapter != null) {
            adapter.selectByUuid(effectId);
        }
    }

    public void setClip(MeicamCaptionClip clip) {
        this.clip = clip;
        if (presenter != null) {
            presenter.setCaptionClip(clip);
        }
        // The highlight is only tried once viewReady is set.
        if (viewReady) {
            applySelectedUuid();
        }
    }
}
