package com.veltatix.engine.adapter;

import com.meicam.sdk.NvsObject;

/**
 * A bean that can be saved as its local (draft) form L and rebuilt from it or from the engine
 * object it wraps.
 */
public interface LocalDataAdapter<L> {
    L parseToLocalData();

    void recoverFromLocalData(L localData);

    void recoverFromTimelineData(NvsObject nvsObject);
}
