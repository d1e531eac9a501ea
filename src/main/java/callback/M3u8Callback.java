package callback;

import com.veltatix.engine.M3u8Converter;

/**
 * Told how an M3u8Converter task ended, by the task's key.
 */
public interface M3u8Callback<T> {
    void onFailed(T key);

    void onFinished(T key, M3u8Converter.M3u8Task<T> result);
}
