/*
 * Lists compound caption styles. Tapping a style applies it through the presenter, marks its row
 * and asks the listener to close the sheet with true.
 */
package app.caption.edit;

import android.os.Bundle;

import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.engine.asset.bean.AssetRequestParam;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.fragment.presenter.CompoundCaptionPresenter;

import assetfragment.BaseAssetFragment;
import bottomevent.BottomEventListener;

/**
 * The caption styles tab of the caption mould sheet: the compound captions the request names;
 * choosing one adds it to the timeline and closes the sheet as confirmed.
 */
public class CaptionAssetFragment extends BaseAssetFragment<CompoundCaptionPresenter> {
    public BottomEventListener bottomEventListener;

    /**
     * The request's type, category and kind go into the arguments bundle, which Android keeps when
     * the fragment is recreated.
     */
    public static CaptionAssetFragment create(AssetRequestParam param) {
        CaptionAssetFragment fragment = new CaptionAssetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("asset.type.new", param.type);
        bundle.putInt("asset.category", param.category);
        bundle.putInt("asset.kind", param.kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setBottomEventListener(BottomEventListener listener) {
        bottomEventListener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return VeltatixResources.layout.veltatix_edit_compound_caption_item;
    }

    @Override
    public void onItemClick(int position) {
        // When getItem yields null, nothing is applied or selected.
        AssetInfo assetInfo = adapter.getItem(position);
        if (assetInfo == null) {
            return;
        }
        presenter.applyAsset(assetInfo);
        adapter.setSelectedPosition(position);
        // Without a listener the sheet stays open after the style is applied.
        if (bottomEventListener != null) {
            bottomEventListener.onDismiss(true);
        }
    }
}
