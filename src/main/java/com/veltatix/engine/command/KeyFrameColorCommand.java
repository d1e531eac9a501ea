/*
 * Records a string-valued color change on one key frame parameter so it can be undone and redone.
 * On each call the key frame is found afresh through KeyFrameParamCommands.keyFrameFromTag, and a
 * null result makes undo or doIt a no-op. Both write through
 * KeyFrameParamCommands.setKeyFrameColorVal: undo writes UndoParam's key and value with its saved
 * flags, and doIt writes RedoParam's pair with false. The constructor fills only the undo side, so
 * setRedoParam must come before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamKeyFrame;

import java.io.Serializable;

/**
 * 为关键帧设置颜色值的命令类
 */
public class KeyFrameColorCommand implements Command, Serializable {
    private String tag;
    /**
     * Position assigned through the Command interface; only getIndex reads it here.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;


    public KeyFrameColorCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // Undo and redo each carry their own key, so both must name the same parameter for undo to
        // restore what doIt changed.
        KeyFrameParamCommands.setKeyFrameColorVal(keyFrame, undoParam.key, undoParam.value, undoParam.needSaveOperate);
    }

    @Override
    public void doIt() {
        MeicamKeyFrame keyFrame = KeyFrameParamCommands.keyFrameFromTag(tag);
        if(keyFrame == null) {
            return;
        }
        // Passes false where undo passes the flag array.
        KeyFrameParamCommands.setKeyFrameColorVal(keyFrame, redoParam.key, redoParam.value, false);

    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    public static class UndoParam implements Serializable {
        private String key;
        /**
         * The color value is kept as the string handed in; nothing here parses or checks it.
         */
        private String value;
        private boolean [] needSaveOperate;

        public UndoParam(String key, String value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setParam(String key, String value, boolean... saveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = saveOperate;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }
    }



    public static class RedoParam implements Serializable{
        private String key;
        /**
         * The value that doIt writes; a null here is passed straight to setKeyFrameColorVal.
         */
        private String value;

        public RedoParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
