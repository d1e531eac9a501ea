/*
 * Records a menu-value change on a track video effect so that it can be applied and reverted. Each
 * call finds the effect by its tag through TrackVideoFxHelper and writes a key and value to it
 * with setMenuValue. doIt takes the key and value from RedoParam and passes a fixed false, while
 * undo takes them from UndoParam along with its stored flags. The constructor fills in only the
 * tag and the undo state, so setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTrackVideoFx;

import app.clip.command.TrackVideoFxHelper;

import java.io.Serializable;

public class TrackVideoFxSetMenuValCommand implements Command, Serializable {
    /**
     * The effect is looked up from this string on every call; the command never holds a reference
     * to the effect itself.
     */
    private String tag;
    /**
     * Kept only for the Command interface through getIndex and setIndex; nothing in this class
     * reads it.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public TrackVideoFxSetMenuValCommand(String tag, UndoParam undoParam){
        this.tag=tag;
        this.undoParam=undoParam;
    }


    @Override
    public void doIt() {
        MeicamTrackVideoFx obj = TrackVideoFxHelper.getFx(tag);
        // When no effect matches the tag, doIt returns and leaves everything as it was.
        if(obj==null){
            return;
        }
        TrackVideoFxHelper.setMenuValue(obj,redoParam.key,redoParam.value,false);
    }

    @Override
    public int getIndex() {
        return index;
    }

    public RedoParam getRedoParam() {
        return redoParam;
    }

    public String getTag() {
        return tag;
    }

    public UndoParam getUndoParam() {
        return undoParam;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public void setRedoParam(RedoParam redoParam) {
        this.redoParam = redoParam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUndoParam(UndoParam undoParam) {
        this.undoParam = undoParam;
    }

    @Override
    public void undo() {
        MeicamTrackVideoFx obj= TrackVideoFxHelper.getFx(tag);
        if(obj==null){
            return;
        }
        // The flag array is forwarded as stored, so an UndoParam built without trailing booleans
        // passes a zero-length array.
        TrackVideoFxHelper.setMenuValue(obj,undoParam.key,undoParam.value ,undoParam.needSaveOperate);
    }
    /**
     * Holds the key, the value to restore and the flags for undo; it is Serializable so that it is
     * written out with the command.
     */
    public static class UndoParam implements Serializable {
        private String key;
        private String value;
        /**
         * Filled from varargs: leaving the flags out gives an empty array rather than null.
         */
        private boolean[] needSaveOperate;
        public UndoParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }
        public String getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces all three fields at once, and the flag array is kept as passed rather than
         * copied.
         */
        public void setParam(String key, String value, boolean... needSaveOperate) {
            this.key = key;
            this.value = value;
            this.needSaveOperate = needSaveOperate;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
    /**
     * The doIt counterpart of UndoParam, with no flags because doIt always passes false.
     */
    public static class RedoParam  implements Serializable {
        private String key;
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

        public void setKey(String key) {
            this.key = key;
        }

        public void setParam(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
