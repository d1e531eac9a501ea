/*
 * Runs a batch of media conversions behind a centered popup that cannot be closed by touching
 * outside, shows percentage progress and reports the result to a listener. The caller supplies a
 * listener and parameters through showConvertProgress. When the popup is created, onCreate binds
 * its views, registers an observer with the shared ConvertTask and calls startConvert. On a
 * background thread, startConvert gives each entry an .mp4 or .mp3 destination and sorts out the
 * entries that still need converting. Those entries go to ConvertTask, and the observer's
 * callbacks then update the text and dismiss the popup, which unregisters the observer.
 */
package com.veltatix.engine.view;

import com.veltatix.third.pop.XPopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatix.base.utils.FileUtils;
import com.veltatix.base.utils.ImageLoadUtils;
import com.veltatix.base.utils.ThreadUtils;
import com.veltatix.engine.R;
import com.veltatix.third.pop.core.CenterPopupView;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import listener.ConvertObserver;

import logging.ClickDebouncer;
import logging.ViewClickTracker;

import convert.ConvertParam;
import convert.ConvertTask;
import media.MediaExportUtils;

public class ConvertProgressPop extends CenterPopupView {
    public TextView hintText;
    /**
     * String resource used as the progress format; 0 is replaced with the default text in
     * onCreate.
     */
    public int textId;
    public ConvertTask.ConvertListener listener;
    public ConvertParam.ConvertParamBuilder convertParam;
    public View cancelButton;
    /**
     * Null until onCreate runs; unregisterObserver ignores null, so an earlier dismiss does not
     * touch ConvertTask.
     */
    public ConvertObserver observer;
    public ImageView progressIcon;

    public ConvertProgressPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Both setters run before the popup reaches the builder because onCreate reads convertParam to
     * start the work.
     */
    public static ConvertProgressPop showConvertProgress(Context context, ConvertParam.ConvertParamBuilder convertParam, ConvertTask.ConvertListener listener) {
        return (ConvertProgressPop) new XPopup.Builder(context)
                .asCustom(new ConvertProgressPop(context)
                        .setListener(listener)
                        .setConvertParam(convertParam));
    }

    /**
     * Returns false for null or empty parameters without starting anything. A true result only
     * means the work was queued, and the outcome arrives through the listener.
     */
    public final boolean startConvert(ConvertParam.ConvertParamBuilder convertParam) {
        if (convertParam == null) {
            return false;
        }
        final Map<String, ConvertParam.ConvertParamBuilder.ParamEntry> params = convertParam.getParams();
        if (params == null || params.isEmpty()) {
            return false;
        }
        ThreadUtils.getBackgroundPool().execute(new Runnable() {
            @Override
            public void run() {
                // Set when any entry has neither a finished output nor an origin file, so a real
                // conversion is needed.
                boolean existDownLoad = false;
                String outputPath = MediaExportUtils.getConvertDir();
                final ConvertParam.ConvertParamBuilder failedParams = new ConvertParam.ConvertParamBuilder();
                final ConvertParam.ConvertParamBuilder successParams = new ConvertParam.ConvertParamBuilder();
                for (Map.Entry<String, ConvertParam.ConvertParamBuilder.ParamEntry> entry : params.entrySet()) {
                    ConvertParam.ConvertParamBuilder.ParamEntry param = entry.getValue();
                    String convertOriginPath = ConvertTask.getOutputPath(param.getFilePath(), outputPath);
                    Hashtable<String, Object> infos = param.getInfos();
                    // Only a Boolean true selects audio. A missing or non-Boolean value keeps
                    // video, so true gives isVideo false and the ".mp3" suffix.
                    Object noVideoOut = infos.get("convertor-no-video");
                    boolean isVideo = true;
                    if (noVideoOut instanceof Boolean) {
                        isVideo = !(Boolean) noVideoOut;
                    }
                    String convertOutputPath = convertOriginPath + (isVideo ? ".mp4" : ".mp3");
                    param.setDstPath(convertOutputPath);
                    if (isVideo) {
                        // The 1080 default is added only when the key is absent, so a height the
                        // caller set is kept.
                        if (!infos.containsKey("custom-video-height")) {
                            infos.put("custom-video-height", 1080);
                        }
                    }
                    param.setInfos(infos);
                    // Three cases: an existing output is reused, an existing origin is renamed
                    // into place, and otherwise the entry is queued for conversion.
                    if (!new File(convertOutputPath).exists()) {
                        File originFile = new File(convertOriginPath);
                        if (originFile.exists()) {
                            // The origin is renamed to the destination's name (its .mp4 or .mp3
                            // suffix added), so it stands at the destination path set above.
                            FileUtils.rename(originFile, new File(convertOutputPath).getName());
                            successParams.addParam(param);
                        } else {
                            failedParams.addParam(param);
                            existDownLoad = true;
                        }
                    } else {
                        successParams.addParam(param);
                    }
                }
                // Copied into a local so the UI-thread runnable can capture it.
                boolean missing = existDownLoad;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When anything is missing, only the failed entries go to ConvertTask, and
                        // the observer receives the later finish or cancel.
                        if (missing) {
                            ConvertTask.getInstance().convert(failedParams);
                        } else {
                            // Every entry is already in place, so the listener gets successParams
                            // marked successful without any progress update.
                            if (getListener(ConvertProgressPop.this) != null) {
                                getListener(ConvertProgressPop.this).onConvertFinish(successParams, true);
                            }
                            dismiss();
                        }
                    }
                });
            }
        });
        return true;
    }

    public final void registerObserver(ConvertObserver observer) {
        if (observer != null) {
            ConvertTask.getInstance().registerObserver(observer);
        }
    }

    public ConvertProgressPop setConvertParam(ConvertParam.ConvertParamBuilder convertParam) {
        this.convertParam = convertParam;
        return this;
    }

    public ConvertProgressPop setListener(ConvertTask.ConvertListener listener) {
        this.listener = listener;
        return this;
    }

    public ConvertProgressPop setTextId(int textId) {
        this.textId = textId;
        return this;
    }

    public final void unregisterObserver(ConvertObserver observer) {
        if (observer != null) {
            ConvertTask.getInstance().unregisterObserver(observer);
        }
    }

    /**
     * hintText is bound only in onCreate, so an earlier call throws. The textId string must accept
     * one integer argument.
     */
    public final void setProgressText(int progress) {
        hintText.setText(String.format(getContext().getString(textId), progress));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.veltatix_engine_dialog_convert_progress;
    }

    @Override
    public int getPopupWidth() {
        // The dimension is a float in pixels, and the cast truncates any fraction.
        return (int) getResources().getDimension(com.veltatix.base.R.dimen.veltatix_base_dp_px_405);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unregisterObserver(observer);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //禁止点击外部隐藏
        setTouchOutEnable(false);
        hintText = findViewById(R.id.tv_hint);
        // The default is assigned before setProgressText(0) because that call reads textId.
        if (textId == 0) textId = R.string.veltatix_engine_convert_progress;
        progressIcon = findViewById(R.id.iv_progress);
        ImageLoadUtils.loadResId(getContext(), R.mipmap.veltatix_engine_convert_progress_icon, progressIcon);
        setProgressText(0);
        cancelButton = findViewById(R.id.bt_cancel);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickTracker.trackClick(v);
                // The click is tracked even when it is ignored as a fast repeat. Dismissal is left
                // to onConvertCancel after ConvertTask reports the cancel.
                if (ClickDebouncer.isFastClick(v)) return;
                ThreadUtils.cancel(ThreadUtils.getBackgroundPool());
                ConvertTask.getInstance().cancel();
            }
        });
        observer = new ConvertObserver() {
            @Override
            public void onConvertCancel() {
                if (getListener(ConvertProgressPop.this) != null) {
                    getListener(ConvertProgressPop.this).onConvertCancel();
                }
                dismiss();
            }

            @Override
            public void onConvertFinish(ConvertParam.ConvertParamBuilder convertParam, boolean convertSuccess) {
                // Shows 100 before handing over, whatever value the last progress callback gave.
                updateProgress(ConvertProgressPop.this, 100);
                if (getListener(ConvertProgressPop.this) != null) {
                    getListener(ConvertProgressPop.this).onConvertFinish(convertParam, convertSuccess);
                }
                dismiss();
            }

            @Override
            public void onConvertProgress(float progress) {
                // The fraction is truncated, so 42.7 shows as 42.
                updateProgress(ConvertProgressPop.this, (int) progress);
            }
        };
        // The observer is registered before the work starts so that early callbacks from
        // ConvertTask are not lost.
        registerObserver(observer);
        startConvert(convertParam);
    }

    /**
     * Static helpers let the anonymous observer and runnables reach this popup's text and
     * listener.
     */
    public static void updateProgress(ConvertProgressPop convert, int progress) {
        convert.setProgressText(progress);
    }

    public static ConvertTask.ConvertListener getListener(ConvertProgressPop convert) {
        return convert.listener;
    }

}
