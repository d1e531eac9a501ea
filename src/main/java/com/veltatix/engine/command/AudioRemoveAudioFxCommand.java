/*
 * Records removing an audio effect, named by id, from an audio clip so that it can be replayed and
 * reversed; it uses the same append and remove calls as the append command, in the opposite roles.
 * doIt removes the effect with RedoParam's id, and undo appends the effect with UndoParam's id, so
 * both ids should name the same effect. The clip is fetched by tag on every call, and a missing
 * clip makes doIt or undo a no-op.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamAudioClip;

import app.clip.command.AudioCommand;

import java.io.Serializable;

public class AudioRemoveAudioFxCommand implements Command, Serializable {
    //根据key获取targetClip
    private String tag;

    private int index;

    private RedoParam redoParam;
    private UndoParam undoParam;

    /**
     * Leaves redoParam null; doIt reads redoParam.fxId, so setRedoParam must run before it.
     */
    public AudioRemoveAudioFxCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    /**
     * A fixed false is passed here, while undo forwards its stored needSaveOperate flags.
     */
    @Override
    public void doIt() {
        MeicamAudioClip meicamAudioClip = AudioCommand.getAudioClipByTag(tag);
        if (meicamAudioClip == null) {
            return;
        }
        AudioCommand.removeAudioFxCommand(meicamAudioClip,redoParam.fxId,false);
    }

    /**
     * Only the id and the flags reach the append call, so no other state of the removed effect is
     * passed back.
     */
    @Override
    public void undo() {
        MeicamAudioClip meicamAudioClip = AudioCommand.getAudioClipByTag(tag);
        if (meicamAudioClip == null) {
            return;
        }
        AudioCommand.appendAudioFxCommand(meicamAudioClip,undoParam.fxId, undoParam.needSaveOperate);
    }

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
     * needSaveOperate comes from varargs: with no flags it is an empty array, not null.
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
