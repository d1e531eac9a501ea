package recognition;

import com.veltatix.myvideo.bean.CaptionRecognition;

import java.util.List;

/**
 * Told the outcome of caption recognition: one result per group of voice segments (index, its
 * captions, whether it is the last group), or an error.
 */
public interface RecognitionListener {
    void onResult(int index, List<CaptionRecognition> captions, boolean isLast);

    void onError(Exception e);
}
