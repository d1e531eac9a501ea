package audio;

/**
 * 音频采集的数据回调
 *
 */
public class AudioRecordListener {

    /**
     * status callback
     *
     * @param errorCode  errorCode  0-线程开启和录音时发生了异常；1-读取录音数据时发生了错误；3- 相关权限访问失败；
     * @param errorInfo  错误信息
     */
    public void onError(int errorCode, String errorInfo) {

    }

    /**
     * 返回录音文件的路径，用于业务逻辑处理
     *
     * @param filePath filePath
     */
    public void onFilePath(String filePath) {

    }


    /**
     * 录音停止了
     */
    public void onFinish() {

    }

    /**
     * 录音时返回的录音音量信息（分贝）
     *
     * @param volume 声音大小
     */
    public void onVolume(int volume) {

    }

    /**
     * 返回录音信息，包括文件路径：WaveFilePath、文件时长：millisecond
     *
     * @param wavFilePath 录音文件路径
     * @param millisecond 录音文件时长
     */
    public void onMessage(String wavFilePath, long millisecond) {

    }

    /**
     * 返回给上层业务的一些Info信息
     *
     * @param info 返回信息
     */
    public void onInfo(String info) {

    }

    /**
     * 音频采集回调，这里是回调的pcm数据
     *
     * @param data     数据
     * @param readSize 长度
     */
    public void onPcmData(short[] data, int readSize) {

    }


    /**
     * 波形数据回调，录音同步生成的波形数组
     *
     * @param waveData    最大值和最小值交替排列的波形数据
     * @param currentTime 当前时间
     * @param filePath    录音文件路径
     */
    public void onWaveData(float[] waveData, int currentTime, String filePath) {

    }

}
