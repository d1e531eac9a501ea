package listener;

import convert.ConvertParam;

/** Hears a running media conversion: progress (0..100), finish with its result, or cancel. */
public abstract class ConvertObserver {
    public void onConvertProgress(float progress) {
    }

    public void onConvertFinish(ConvertParam.ConvertParamBuilder convertParam, boolean convertSuccess) {
    }

    public void onConvertCancel() {
    }
}
