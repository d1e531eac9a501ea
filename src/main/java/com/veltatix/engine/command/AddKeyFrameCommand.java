/*
 * Records adding key frames to a holder found by tag through KeyFrameCommandHelper, and removing
 * them on undo. doIt passes the RedoParam list of effect parameters, the time and the offset to
 * addKeyFrame with a literal false. undo passes the UndoParam key names, time and save flags to
 * removeKeyFrame. Redo and undo describe the frame differently: redo uses full parameter objects,
 * while undo uses key strings only, and each holder carries its own atTime. setRedoParam must be
 * called before doIt, and a missing holder turns both methods into no-ops.
 */
package com.veltatix.engine.command;

import app.editor.KeyFrameHolder;

import com.veltatix.engine.bean.MeicamFxParam;

import java.io.Serializable;
import java.util.List;

public class AddKeyFrameCommand implements Command, Serializable {
    private String tag;
    private UndoParam undoParam;
    private RedoParam redoParam;
    /**
     * Stored only for the Command interface; neither doIt nor undo reads it.
     */
    private int index;

    public AddKeyFrameCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void doIt() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (holder == null) {
            return;
        }
        // The stored list reference itself is handed over, so entries the caller changes after
        // building RedoParam are what reach addKeyFrame.
        KeyFrameCommandHelper.addKeyFrame(holder, redoParam.params,redoParam.atTime, redoParam.offsetTime, false);
    }

    @Override
    public void undo() {
        KeyFrameHolder holder = KeyFrameCommandHelper.getKeyFrameHolder(tag);
        if (holder == null) {
            return;
        }
        // Removal is driven only by the key names and UndoParam.atTime. The offsetTime used when
        // adding is not part of the undo data, and a differing atTime in the two holders makes
        // undo name a different time than doIt did.
        KeyFrameCommandHelper.removeKeyFrame(holder, undoParam.key, undoParam.atTime, undoParam.needSaveOperate);
    }

    /**
     * key is a String array, so one undo entry names every parameter key to remove at atTime in a
     * single call.
     */
    public static class UndoParam implements Serializable {
        private String[] key;
        private long atTime;
        private boolean[] needSaveOperate;

        /**
         * Calling with no trailing flags stores an empty array, not null; the key array is also
         * kept by reference, not copied.
         */
        public UndoParam(String[] key, long atTime, boolean... needSaveOperate) {
            this.key = key;
            this.atTime = atTime;
            this.needSaveOperate = needSaveOperate;
        }

        public long getAtTime() {
            return atTime;
        }

        public String[] getKey() {
            return key;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        public void setKey(String[] key) {
            this.key = key;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String[] key, long atTime, boolean... needSaveOperate) {
            this.key = key;
            this.atTime = atTime;
            this.needSaveOperate = needSaveOperate;
        }
    }

    /**
     * The wildcard element type lets parameters with different value types share one list.
     */
    public static class RedoParam implements Serializable {
        private List<MeicamFxParam<?>> params;
        private long atTime;
        private long offsetTime;

        public RedoParam(List<MeicamFxParam<?>> params, long atTime, long offsetTime) {
            this.params = params;
            this.atTime = atTime;
            this.offsetTime = offsetTime;
        }

        public long getAtTime() {
            return atTime;
        }

        public long getOffsetTime() {
            return offsetTime;
        }

        public List<MeicamFxParam<?>> getParams() {
            return params;
        }

        public void setAtTime(long atTime) {
            this.atTime = atTime;
        }

        public void setOffsetTime(long offsetTime) {
            this.offsetTime = offsetTime;
        }

        public void setParam(List<MeicamFxParam<?>> params, long atTime, long offsetTime) {
            this.params = params;
            this.atTime = atTime;
            this.offsetTime = offsetTime;
        }

        public void setParams(List<MeicamFxParam<?>> params) {
            this.params = params;
        }
    }
}
