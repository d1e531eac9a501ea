/*
 * Binds each AssetInfo to a row of the asset download list: name, supported-ratio text, formatted
 * size, cover image and a download button. convert sets the button's look from the downloaded
 * flag, the version numbers, the adapter-wide ShowAspectRatio mask and the current progress. While
 * progress is between 0 and 100, convert shows a progress bar in place of the button. formatRatios
 * and formatSize build the ratio and size strings that convert puts in the row.
 */
package app.asset;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.veltatix.base.utils.ExtensionUtils;
import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.base.utils.ImageLoadUtils.ImageOptionsBuilder;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.R;
import com.veltatix.engine.asset.bean.AssetInfo;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.downLoad.DownloadProgressBar;

import androidx.annotation.NonNull;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * 素材下载list的adapter
 */
public class AssetDownloadAdapter extends AdapterHost<AssetInfo, AssetViewHolder> {
    public final ImageOptionsBuilder mImageOptions;
    /**
     * Bit masks paired by index with ratioLabels; the last entry pairs with the general label and
     * is handled separately in formatRatios.
     */
    public final int[] ratios = new int[]{1, 2, 4, 16, 8, 7807};
    public final String[] ratioLabels = new String[]{"16:9", "1:1", "9:16", "3:4", "4:3", ExtensionUtils.getString(R.string.veltatix_engine_general)};
    //需要展示的素材比例
    public final int ShowAspectRatio;

    /**
     * @param showAspectRatio 需要展示的素材比例
     */
    public AssetDownloadAdapter(int showAspectRatio) {
        super(VeltatixResources.layout.veltatix_edit_item_asset_download);
        this.ShowAspectRatio = showAspectRatio;
        // Cover images load without transformation and fall back to the local thumbnail mipmap
        // when loading fails.
        mImageOptions = new ImageOptionsBuilder().dontTransform().setErrorResource(VeltatixResources.mipmap.veltatix_edit_bank_thumbnail_local);
    }

    @NonNull
    @Override
    public AssetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AssetViewHolder assetViewHolder = super.onCreateViewHolder(parent, viewType);
        // Registers the download button as a child click target, so presses reach the
        // OnItemChildClickListener set by the fragment.
        assetViewHolder.addOnClickListener(VeltatixResources.id.bt_download);
        return assetViewHolder;
    }

    @Override
    public void convert(@NonNull AssetViewHolder helper, AssetInfo assetInfo) {
        helper.setText(VeltatixResources.id.tv_name, assetInfo.getName());
        // Type 4 assets show a fixed ratio text instead of their supported mask, and they also
        // skip the mismatch check below.
        if (assetInfo.getType() == 4) {
            helper.setText(VeltatixResources.id.tv_ratio, context.getString(VeltatixResources.string.veltatix_edit_download_asset_ratio) + context.getString(VeltatixResources.string.veltatix_edit_asset_ratio));
        } else {
            helper.setText(VeltatixResources.id.tv_ratio, formatRatios(assetInfo.getSupportedAspectRatio()));
        }
        helper.setText(VeltatixResources.id.tv_size, formatSize((int) assetInfo.getAssetSize()));
        //打包下载的logo
        ImageLoadUtils.loadWithOptions(context, assetInfo.getCoverPath(), (ImageView) helper.getView(VeltatixResources.id.iv_cover), mImageOptions);

        DownloadProgressBar downloadProgressBar = (DownloadProgressBar) helper.getView(VeltatixResources.id.pb_download);
        Button buttonDownload = (Button) helper.getView(VeltatixResources.id.bt_download);
        LogUtils.d("version="+assetInfo.getVersion()+",oldVersion="+assetInfo.getLocalVersion());
        if (assetInfo.isHadDownloaded()) {
            // A server version newer than the local one turns the button into an update button;
            // otherwise it shows as finished in grey.
            if (assetInfo.getVersion() > assetInfo.getLocalVersion()) {
                buttonDownload.setBackgroundResource(VeltatixResources.drawable.veltatix_edit_download_button_shape_corner_update);
                buttonDownload.setText(VeltatixResources.string.veltatix_edit_asset_update);
                buttonDownload.setTextColor(context.getResources().getColor(VeltatixResources.color.veltatix_edit_color_ffffffff));
            } else {
                buttonDownload.setBackgroundResource(VeltatixResources.drawable.veltatix_edit_download_button_shape_corner_finished);
                buttonDownload.setText(VeltatixResources.string.veltatix_edit_asset_downloadfinished);
                buttonDownload.setTextColor(context.getResources().getColor(VeltatixResources.color.veltatix_edit_color_ff909293));
            }
            // The row may be reused from a running download, so the bar is hidden and reset to 0
            // whenever the button is not already shown.
            if (!(buttonDownload.getVisibility() == View.VISIBLE)) {
                buttonDownload.setVisibility(View.VISIBLE);
                downloadProgressBar.setVisibility(View.GONE);
                downloadProgressBar.setProgress(0);
            }
        } else {
            //除了标题素材外，其他素材的比例与需要显示的比例不同则设为不支持
            if ( ShowAspectRatio  >= 1 && assetInfo.getType() != 4 && (ShowAspectRatio & assetInfo.getSupportedAspectRatio()) == 0) {
                buttonDownload.setBackgroundResource(VeltatixResources.drawable.veltatix_edit_download_button_shape_corner_finished);
                buttonDownload.setText(VeltatixResources.string.veltatix_edit_asset_mismatch);
                buttonDownload.setTextColor(context.getResources().getColor(VeltatixResources.color.veltatix_edit_color_ff928c8c));
            } else {
                // Progress 101 shows a retry button; the range check below also keeps the button
                // visible, since 101 is above 100.
                if (assetInfo.getDownloadProgress() == 101) {
                    buttonDownload.setBackgroundResource(VeltatixResources.drawable.veltatix_edit_download_button_shape_corner_retry);
                    buttonDownload.setText(VeltatixResources.string.veltatix_edit_retry);
                    buttonDownload.setTextColor(context.getResources().getColor(VeltatixResources.color.veltatix_edit_color_ffffffff));
                    downloadProgressBar.setVisibility(View.GONE);
                    buttonDownload.setVisibility(View.VISIBLE);
                } else {
                    buttonDownload.setBackgroundResource(VeltatixResources.drawable.veltatix_edit_download_button_shape_corner_download);
                    buttonDownload.setText(VeltatixResources.string.veltatix_edit_asset_download);
                    buttonDownload.setTextColor(context.getResources().getColor(VeltatixResources.color.veltatix_edit_color_ffffffff));
                }
            }
            // Progress 0 to 100 swaps the button for the bar showing that value, even on a
            // mismatched row; any other value shows the button.
            if (assetInfo.getDownloadProgress() >= 0 && assetInfo.getDownloadProgress() <= 100) {
                if (!(downloadProgressBar.getVisibility() == View.VISIBLE)) {
                    downloadProgressBar.setVisibility(View.VISIBLE);
                    buttonDownload.setVisibility(View.GONE);
                }
                downloadProgressBar.setProgress(assetInfo.getDownloadProgress());
            } else {
                downloadProgressBar.setVisibility(View.GONE);
                buttonDownload.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 格式化支持的比例列表
     */
    public final String formatRatios(int supportRatioFlag) {
        StringBuilder ratioFormat = new StringBuilder();

        // Labels are appended in array order for each mask sharing a bit with the flag. For the
        // last mask, the flag must also be at least that value, and then all text built so far is
        // replaced by the general ratio string. Example: flag 3 matches masks 1 and 2 and is below
        // the last mask, giving the prefix plus "16:9 1:1 ".
        int indexOfGeneral = ratios.length - 1;
        for (int i = 0; i < ratios.length; i++) {
            if ((supportRatioFlag & ratios[i]) != 0) {
                if (i == indexOfGeneral) {
                    if (supportRatioFlag >= ratios[i]) {
                        ratioFormat = new StringBuilder(context.getResources().getString(VeltatixResources.string.veltatix_edit_asset_ratio));
                    }
                } else {
                    ratioFormat.append(ratioLabels[i]).append(" ");
                }
            }
        }
        // The prefix is inserted after the loop, so the general-case replacement cannot drop it.
        ratioFormat.insert(0, context.getString(VeltatixResources.string.veltatix_edit_download_asset_ratio));
        return ratioFormat.toString();
    }

    public final String formatSize(int assetSize) {
        String sizeFormat;
        // bytes holds whole kilobytes, m whole megabytes and k the leftover kilobytes; bytes below
        // 1024 are dropped. Example: 3,670,016 gives 3584, so m is 3, k is 512 and the text uses
        // 3.5 with "M"; 512,000 gives 500, so m is 0 and the text uses 500 with "K".
        int bytes = assetSize / 1024;
        int m = bytes / 1024;
        int k = bytes % 1024;
        if (m > 0) {
            sizeFormat = String.format(context.getString(VeltatixResources.string.veltatix_edit_package_size_m), m + (float) (k / 1024.00)) + "M";
        } else {
            sizeFormat = String.format(context.getString(VeltatixResources.string.veltatix_edit_package_size_kb), k) + "K";
        }
        return context.getString(VeltatixResources.string.veltatix_edit_download_asset_size) + sizeFormat;
    }

}
