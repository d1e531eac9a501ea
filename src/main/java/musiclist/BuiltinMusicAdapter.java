package musiclist;

import com.veltatix.myvideo.VeltatixResources;

/**
 * The list of background music (the app's own or the device's), played one row at a time.
 */
public class BuiltinMusicAdapter extends MusicAdapter {
    public BuiltinMusicAdapter() {
        super(VeltatixResources.layout.veltatix_edit_item_music);
    }
}
