/*
 * Shows a list of music tracks and turns a tap on a row's play button into a selection sent to a
 * BuiltinMusicCallback. newInstance puts the isLocal flag into the arguments and keeps the
 * callback in a field. loadData reads the flag back before loading the list through MusicLoader.
 * When the flag is true, the tapped track is looked up as a cached mp3 under an Asset/BYAudio
 * directory and downloaded there if it is missing. buildMusicInfo then reads the file's metadata
 * before the callback receives the track. Hiding the fragment stops the playing row and reports
 * onTabSelected.
 */
package app.caption.edit;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.base.manager.LinearLayoutManagerWrapper;
import com.veltatix.base.utils.ToastUtils;
import com.veltatix.base.utils.UriUtils;
import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.bean.MusicInfo;
import com.veltatix.net.model.Progress;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net2.NoOpProgressListener;
import base.BaseEditFragment;
import media.MediaExportUtils;
import musicload.MusicLoader;
import musiclist.BuiltinMusicAdapter;
import download.DownloadManager;
import ui.multitype.AdapterHost;

public class BuiltinMusicFragment extends BaseEditFragment {
    public BuiltinMusicAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public BuiltinMusicCallback callback;
    /**
     * Maps a row position to the percentage recorded when that row's download started. A present
     * key marks a download in flight, and the key is removed on finish or on error.
     */
    public Map<Integer, Integer> downloadProgress = new HashMap<>();
    public static final String KEY_TYPE = "type";
    /**
     * Set from the arguments in loadData. The click handler and setUserVisibleHint both pass it on
     * to the callback.
     */
    public boolean isLocal;

    /**
     * The flag is stored in the arguments bundle, which survives re-creation. The callback is only
     * held in a field, so it is null on an instance the system re-creates.
     */
    public static BuiltinMusicFragment newInstance(boolean isLocal, BuiltinMusicCallback callback) {
        BuiltinMusicFragment fragment = new BuiltinMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_TYPE, isLocal);
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return VeltatixResources.layout.veltatix_edit_fragment_music;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(VeltatixResources.id.rv_music_list);
        emptyView = view.findViewById(VeltatixResources.id.tv_nothing);

        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(),
                RecyclerView.VERTICAL, false));
        adapter = new BuiltinMusicAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new AdapterHost.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(AdapterHost adapter, View view, int position) {
                // togglePlay runs before the playing position is read. A non-negative position
                // therefore means this tap left a row playing, and a negative one means playback
                // stopped, which reports onTabSelected instead.
                if (view.getId() == VeltatixResources.id.ibt_play) {
                    getAdapter().togglePlay(position);
                    if (getCallback() != null) {
                        if (getAdapter().getPlayingPosition() >= 0) {
                            if (isLocal) {
                                MusicInfo info = getAdapter().getItem(position);
                                if (info == null) {
                                    return;
                                }
                                // Stops a second download of the same row while the first one's
                                // key is still in the map.
                                if (downloadProgress.containsKey(position)) {
                                    ToastUtils.showShort("正在下载...");
                                    return;
                                }
                                // Reuse an already downloaded copy if present
                                String parentDir = UriUtils.isAndroidQ() ? "" : "MYVideo" + File.separator;
                                // When UriUtils.isAndroidQ() is false, the string passed to
                                // createDir is MYVideo/Asset/BYAudio; otherwise it has no MYVideo
                                // prefix. The path that createDir returns is the download
                                // destination.
                                String destDir = MediaExportUtils.createDir(parentDir + "Asset"
                                        + File.separator + "BYAudio");
                                // The file is named after the track id, for example id 42 gives
                                // 42.mp3. The same track therefore always maps to the same file,
                                // and a later tap finds the cached copy.
                                String fileName = info.getById() + ".mp3";
                                String localPath = destDir + File.separator + fileName;
                                File localFile = new File(localPath);
                                if (localFile.exists()) {
                                    getCallback().onMusicSelected(buildMusicInfo(info, localPath), isLocal);
                                } else {
                                    DownloadManager.download(info.getFilePath(), info.getFilePath(),
                                            destDir, fileName, new NoOpProgressListener(info.getFilePath()) {
                                                @Override
                                                public void onStart(Progress progress) {
                                                    super.onStart(progress);
                                                    // Only onStart writes the entry, so the stored value
                                                    // is the starting fraction times 100, for example
                                                    // 0.0 becomes 0.
                                                    downloadProgress.put(position, (int)(progress.fraction *100));
                                                }

                                                @Override
                                                public void onFinish(File file, Progress progress) {
                                                    super.onFinish(file, progress);
                                                    downloadProgress.remove(position);
                                                    // position and info are captured from the tap, so
                                                    // the selection refers to the row that was tapped
                                                    // when the download began.
                                                    getCallback().onMusicSelected(buildMusicInfo(info, file.getAbsolutePath()), isLocal);
                                                }

                                                @Override
                                                public void onError(Progress progress) {
                                                    super.onError(progress);
                                                    // A failed download frees the row, so a later tap can try again.
                                                    downloadProgress.remove(position);
                                                }
                                            });
                                }
                            } else {
                                // Tracks in this mode are handed over as the adapter item, with no
                                // download or metadata read.
                                getCallback().onMusicSelected(getAdapter().getItem(position), isLocal);
                            }
                        } else {
                            getCallback().onTabSelected(isLocal);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        if (args != null) {
            isLocal = args.getBoolean(KEY_TYPE);
        }
        new MusicLoader(getActivity()).loadMusic(isLocal, new MusicLoader.OnMusicLoadedListener() {
            @Override
            public void onMusicLoaded(List<MusicInfo> musicInfoList) {
                // A null or empty list leaves the empty view and the list visibility as they were.
                if (musicInfoList != null && musicInfoList.size() > 0) {
                    emptyView.setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    getAdapter().setNewData(musicInfoList);
                }
            }
        });
    }

    /**
     * Builds a new MusicInfo from the file's own artist and duration, plus the cover and title of
     * info. On any exception it returns info unchanged, for example when a missing duration makes
     * parseLong fail.
     */
    public final MusicInfo buildMusicInfo(MusicInfo info, String localPath) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(localPath);
            String artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            MusicInfo musicInfo = new MusicInfo();
            artist = (artist == null || artist.isEmpty()) ? "" : artist;
            musicInfo.setCover(info.getCover());
            musicInfo.setFilePath(localPath);
            musicInfo.setExoplayerPath(localPath);
            // The retriever reports milliseconds, so multiplying by 1000 stores microseconds:
            // "3000" becomes 3000000. trimOut copies this value below, so the whole track is
            // selected.
            musicInfo.setDuration(Long.parseLong(duration) * 1000);
            musicInfo.setTitle(info.getTitle());
            musicInfo.setArtist(artist);
            musicInfo.setMimeType(1);
            musicInfo.setTrimIn(0L);
            musicInfo.setTrimOut(musicInfo.getDuration());
            return musicInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return info;
        } finally {
            // release runs on both the success path and the failure path. Its own exception is
            // only logged, so the method's return value is kept.
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private BuiltinMusicCallback getCallback() {
        return callback;
    }

    public final void setCallback(BuiltinMusicCallback callback) {
        this.callback = callback;
    }

    private BuiltinMusicAdapter getAdapter() {
        return adapter;
    }

    public interface BuiltinMusicCallback {
        void onTabSelected(boolean isLocal);
        void onMusicSelected(MusicInfo musicInfo, boolean isLocal);

    }

    /**
     * Toggles the row the adapter reports as playing. It does nothing before initViews has created
     * the adapter, or while the playing position is negative.
     */
    public final void resetPlayingState() {
        if (adapter != null && adapter.getPlayingPosition() >= 0) {
            adapter.togglePlay(adapter.getPlayingPosition());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page stops playback first and then reports the same callback that a tap
        // stopping playback sends.
        if (!isVisibleToUser) {
            resetPlayingState();
            if (callback != null) {
                callback.onTabSelected(isLocal);
            }
        }
    }
}
