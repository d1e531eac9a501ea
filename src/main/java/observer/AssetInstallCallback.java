package observer;

import android.graphics.Bitmap;

import com.meicam.sdk.NvsTimeline;

/**
 * A listener for the video engine's events, registered with {@link event.EventBusHelper}: asset
 * package installation and upgrade, timeline load and change, playback, compile (export) and
 * frame grabbing. Every event has an empty default, so a listener overrides only what it handles.
 * Events reach a listener only while {@link #isActive()} answers true.
 */
public interface AssetInstallCallback {

    /** Whether this listener still takes events (e.g. its screen is still shown). */
    default boolean isActive() {
        return true;
    }

    default void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error) {
    }

    default void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error) {
    }

    default void onTimelineLoaded(NvsTimeline timeline) {
    }

    default void onTimelineChanged(NvsTimeline timeline) {
    }

    default void onPlaybackPosition(NvsTimeline timeline, long position) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onCompileProgress(NvsTimeline timeline, int progress) {
    }

    default void onCompileFailed(NvsTimeline timeline) {
    }

    /** The compile ended; isCanceled tells whether it was stopped before the end. */
    default void onCompileCompleted(NvsTimeline timeline, boolean isCanceled) {
    }

    /** The compile ended, with the encoder used and its error type (0 when none). */
    default void onCompileCompleted(NvsTimeline timeline, boolean isHardwareEncoder, int errorType, String stringInfo, int flags) {
    }

    default void onImageGrabbedArrived(Bitmap bitmap, long time) {
    }
}
