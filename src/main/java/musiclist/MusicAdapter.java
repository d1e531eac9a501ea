package musiclist;

import android.media.MediaPlayer;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.veltatix.myvideo.VeltatixResources;
import com.veltatix.myvideo.bean.MusicInfo;

import ui.multitype.AdapterHost;
import ui.multitype.AssetViewHolder;

/**
 * A list of music (here: sound effects), each row with its title, length and a play button that
 * plays one row at a time.
 */
public class MusicAdapter extends AdapterHost<MusicInfo, AssetViewHolder> {
    private int playingPosition = -1;
    private MediaPlayer player;

    public MusicAdapter() {
        this(VeltatixResources.layout.veltatix_edit_item_music_effect);
    }

    protected MusicAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull AssetViewHolder helper, MusicInfo item) {
        helper.setText(VeltatixResources.id.tv_music_name, item.getTitle());
        long seconds = item.getDuration() / 1_000_000;
        helper.setText(VeltatixResources.id.tv_duration, String.format("%02d:%02d", seconds / 60, seconds % 60));
        helper.getView(VeltatixResources.id.ibt_play).setSelected(helper.getAdapterPosition() == playingPosition);
        helper.addOnClickListener(VeltatixResources.id.ibt_play);
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /** Plays the row, or stops it when it is the one playing (another row playing stops first). */
    public void togglePlay(int position) {
        int old = playingPosition;
        stop();
        if (old != position) {
            playingPosition = position;
            MusicInfo info = getItem(position);
            try {
                player = new MediaPlayer();
                player.setDataSource(info.getFilePath());
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
            } catch (Exception e) {
                // a source the player cannot open stays silent; the row still counts as playing
            }
        }
        if (old >= 0) notifyItemChanged(old);
        if (playingPosition >= 0) notifyItemChanged(playingPosition);
    }

    private void stop() {
        playingPosition = -1;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
