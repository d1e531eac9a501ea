/*
 * Shows a four-column grid of caption fonts and applies the one the user taps to the caption clip
 * through the presenter. initData loads the list and highlights the clip's current font. A tap on
 * a system font applies it at once. A tap on a font already stored on disk applies it from its
 * file, and any other font is downloaded first. mDownloadProgressMap is keyed by list position and
 * blocks a second download of the same item until the first one succeeds or fails.
 */
package app.caption.edit;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsStreamingContext;
import com.veltatix.base.manager.GridLayoutManagerWrapper;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.engine.bean.MeicamCaptionClip;
import com.veltatix.myvideo.R;
import com.veltatix.myvideo.bean.CaptionFontInfo;
import com.veltatix.myvideo.fragment.presenter.CaptionFontPresenter;
import com.veltatix.net.model.Progress;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.FontListAdapter;
import callback.FileDownloadCallback;
import captionview.CaptionView;
import download.DownloadHelper;
import com.galrevex.utils.PathUtils;
import mvp.PresenterFragment;
import ui.multitype.AdapterHost;

public class CaptionFontFragment extends PresenterFragment<CaptionFontPresenter> implements CaptionView {

    /**
     * Created in initView, so it is null until the view exists; selectCurrentFont checks for that.
     */
    public FontListAdapter mFontListAdapter;
    // Positions of fonts being downloaded, mapped to their progress in percent
    public Map<Integer, Integer> mDownloadProgressMap = new HashMap<>();
    /**
     * Set by the constructor or by setCaptionClip, and read by initData and createPresenter.
     */
    public MeicamCaptionClip mCaptionClip;

    public CaptionFontFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.veltatix_edit_fragment_caption_font;
    }

    @Override
    public void initView(View view) {
        RecyclerView fontList = view.findViewById(R.id.rv_font_list);
        fontList.setAdapter(mFontListAdapter = new FontListAdapter());
        fontList.setLayoutManager(new GridLayoutManagerWrapper(getContext(), 4));
        initItemClickListener();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Position 0 is highlighted first as a default, and selectCurrentFont then moves the
        // highlight to the clip's own font if the adapter finds it.
        presenter.getCaptionFont(new CaptionFontPresenter.OnFontListListener() {
            @Override
            public void onFontListLoaded(List<CaptionFontInfo> list) {
                mFontListAdapter.setNewData(list);
                mFontListAdapter.selectPosition(0);
                selectCurrentFont(mCaptionClip);
            }
        });
    }

    /**
     * Highlights the tapped item, builds a font info for the path, and passes only that path to
     * the presenter. System fonts arrive here with an empty path.
     */
    public final void onFontSelected(int position, String fontPath) {
        mFontListAdapter.selectPosition(position);
        CaptionFontInfo info = createFontInfo(mFontListAdapter.getItem(position), fontPath);
        if (presenter != null) {
            presenter.applyFont(info.getAssetPath());
        }
    }

    /**
     * Copies only the name from the list item and takes the asset path from fontPath. The font is
     * registered with the streaming context singleton, and the family it returns is stored only
     * when it is non-empty; otherwise the family stays unset.
     */
    public final CaptionFontInfo createFontInfo(CaptionFontInfo fontInfo, String fontPath) {
        CaptionFontInfo captionFontInfo = new CaptionFontInfo();
        captionFontInfo.setName(fontInfo.getName());
        captionFontInfo.setAssetPath(fontPath);
        String fontFamily = NvsStreamingContext.getInstance().registerFontByFilePath(fontPath);
        if (!TextUtils.isEmpty(fontFamily)) {
            captionFontInfo.setFontFamily(fontFamily);
        }
        return captionFontInfo;
    }

    @Override
    public CaptionFontPresenter createPresenter() {
        // Reuses a presenter created by the one-argument constructor. Only the no-argument
        // constructor leaves it null, and then a new presenter is built for whatever clip is set
        // at that point.
        return presenter != null ? presenter : new CaptionFontPresenter(mCaptionClip);
    }

    public final void initItemClickListener() {
        mFontListAdapter.setOnItemClickListener(new AdapterHost.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterHost adapter, View view, int position) {
                CaptionFontInfo item = mFontListAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (item.getByIsSystem()) {
                    onFontSelected(position, "");
                    return;
                }
                // Every position still in the map has a download that started and has not
                // finished, so a repeated tap only shows a toast.
                if (mDownloadProgressMap.containsKey(position)) {
                    ToastUtils.showShort("\u6b63\u5728\u4e0b\u8f7d...");
                    return;
                }
                String fontDir = PathUtils.getAssetDownloadDir(FontListAdapter.FONT_TYPE);
                // The file name comes from the item id, so an id of 12 resolves to <download
                // dir>/12.ttf, and the existence check below finds that file on later taps without
                // downloading again.
                String fileName = item.getById() + ".ttf";
                String fontPath = fontDir + File.separator + fileName;
                if (new File(fontPath).exists()) {
                    onFontSelected(position, fontPath);
                } else {
                    DownloadHelper.download(item.getByRemoteAddress(), item.getByRemoteAddress(), fontDir, fileName,
                            new FileDownloadCallback(item.getByRemoteAddress()) {
                        @Override
                        public void onProgress(Progress progress) {
                            super.onProgress(progress);
                            // Stores the progress as a whole percent, so a fraction of 0.37 is
                            // stored as 37.
                            mDownloadProgressMap.put(position, (int) (progress.fraction * 100.0F));
                        }

                        @Override
                        public void onStart(Progress progress) {
                            super.onStart(progress);
                            ToastUtils.showShort("\u5f00\u59cb\u4e0b\u8f7d\u5b57\u4f53...");
                        }

                        @Override
                        public void onSuccess(File file, Progress progress) {
                            super.onSuccess(file, progress);
                            // Removes the entry before the font is applied, so the item can be
                            // tapped again right away.
                            mDownloadProgressMap.remove(Integer.valueOf(position));
                            onFontSelected(position, file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Progress progress) {
                            super.onError(progress);
                            // A failed download frees the item, so a later tap can try again.
                            mDownloadProgressMap.remove(Integer.valueOf(position));
                        }
                    });
                }
            }
        });
    }

    /**
     * The list highlight is only updated once the view exists. Before that, the clip is kept for
     * initData and passed to the presenter.
     */
    public void setCaptionClip(MeicamCaptionClip captionClip) {
        mCaptionClip = captionClip;
        if (presenter != null) {
            presenter.setCaptionClip(captionClip);
        }
        if (viewReady) {
            selectCurrentFont(captionClip);
        }
    }

    /**
     * Does nothing until initView has created the adapter or when no clip is set. The adapter
     * matches on both the font name and the font path.
     */
    public final void selectCurrentFont(MeicamCaptionClip captionClip) {
        if (mFontListAdapter != null && captionClip != null) {
            mFontListAdapter.selectFont(captionClip.getFont(), captionClip.getFontPath());
        }
    }

    /**
     * Creates the presenter at construction time, so createPresenter returns this one instead of
     * building another.
     */
    public CaptionFontFragment(MeicamCaptionClip captionClip) {
        presenter = new CaptionFontPresenter(captionClip);
        mCaptionClip = captionClip;
    }
}
