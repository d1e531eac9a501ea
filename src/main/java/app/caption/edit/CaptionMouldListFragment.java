/*
 * Lists caption mould assets in a four-column grid without keeping a selection, and hands the
 * tapped asset to the rest of the app as an event. newInstance stores the asset type in the
 * fragment arguments under "asset.type".
 */
package app.caption.edit;

import android.os.Bundle;

import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.fragment.presenter.CaptionMouldPresenter;

import assetlist.BaseAssetListFragment;
import assetview.AssetListView;
import event.MessageEvent;

public class CaptionMouldListFragment extends BaseAssetListFragment<CaptionMouldPresenter> implements AssetListView {

    public CaptionMouldListFragment() {
        // With no selection, a tap only sends an event and does not highlight the item.
        mNeedSelect = false;
        mSpanCount = 4;
    }

    public static CaptionMouldListFragment newInstance(int assetType) {
        CaptionMouldListFragment fragment = new CaptionMouldListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("asset.type", assetType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getAssetId() {
        // No asset id is reported, so no item is marked as the current one.
        return null;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.veltatix_edit_item_flower_bubble;
    }

    @Override
    public void onAdapterItemClick(int position) {
        AssetInfo item = mAdapter.getItem(position);
        if (item != null) {
            // Sends the whole asset info with event code 1108 and ignores taps on positions that
            // have no item.
            MessageEvent.sendEvent(item, 1108);
        }
    }
}
