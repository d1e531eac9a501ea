/*
 * Returns a pair of key frames for a property key at a timestamp.
 */
package app.editor;

import android.util.Pair;

import com.veltatix.engine.bean.MeicamKeyFrame;

public interface KeyFramePairProvider {
    Pair<MeicamKeyFrame, MeicamKeyFrame> getFramePair(String key, long currentTimestamp);
}
