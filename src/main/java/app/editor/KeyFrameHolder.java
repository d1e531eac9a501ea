/*
 * Exposes a key-frame processor typed to the value type T.
 */
package app.editor;

import com.veltatix.engine.bean.KeyFrameProcessor;

public interface KeyFrameHolder<T> {
    KeyFrameProcessor<T> keyFrameProcessor();

}
