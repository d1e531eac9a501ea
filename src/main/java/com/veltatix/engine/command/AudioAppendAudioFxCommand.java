/*
 * Records adding an audio effect, named by id, to an audio clip so that it can be replayed and
 * reversed. doIt and undo look the clip up by tag through AudioCommand on every call and return
 * without change if none is found. doIt appends the effect with RedoParam's id, and undo removes
 * the effect with UndoParam's id, so the two ids should match for undo to reverse doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamAudioClip;

import app.clip.command.AudioCommand;

import java.io.Serializable;

public class AudioAppendAudioFxCommand implements Command, Serializable {
    //根据key获取targetClip
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Sets only the undo side; doIt reads redoParam.fxId directly, so setRedoParam has to be
     * called first.
     */
    public AudioAppendAudioFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * Passes a fixed false where undo passes the flags kept in UndoParam.
     */
    @Override
    public void doIt() {
        MeicamAudioClip meicamAudioClip = AudioCommand.getAudioClipByTag(tag);
        if (meicamAudioClip == null) {
            return;
        }
        AudioCommand.appendAudioFxCommand(meicamAudioClip,redoParam.fxId,false);
    }

    @Override
    public void undo() {
        MeicamAudioClip meicamAudioClip = AudioCommand.getAudioClipByTag(tag);
        if (meicamAudioClip == null) {
            return;
        }
        AudioCommand.removeAudioFxCommand(meicamAudioClip,undoParam.fxId, undoParam.needSaveOperate);
    }

    /**
     * Command-level position; neither doIt nor undo reads it.
     */
    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    /**
     * Single id for the append; setParam just overwrites it.
     */
    public static class RedoParam implements Serializable {
        private String fxId;
        public RedoParam(String fxId) {
            this.fxId = fxId;
        }

        public String getFxId() {
            return fxId;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public void setParam(String fxId){
            this.fxId = fxId;
        }
    }

    /**
     * needSaveOperate is built from varargs: no flags gives an empty array, and an explicit null
     * stores null.
     */
    public static class UndoParam implements Serializable {
        private String fxId;
        private boolean[] needSaveOperate;


        public UndoParam(String fxId,boolean... needSaveOperate) {
            this.fxId = fxId;
            this.needSaveOperate = needSaveOperate;
        }

        public String getFxId() {
            return fxId;
        }

        public void setFxId(String fxId) {
            this.fxId = fxId;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String fxId,boolean... needSaveOperate){
            this.fxId = fxId;
            this.needSaveOperate = needSaveOperate;
        }
    }
}
