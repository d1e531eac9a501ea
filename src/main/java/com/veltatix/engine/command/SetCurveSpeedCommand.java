/*
 * Applies a curve speed to the video clip found by tag, and applies the earlier curve on undo. The
 * curve is carried as a string along with a name. Both directions go through
 * CommandHelper.setCurveSpeed: doIt with RedoParam's pair and a literal false, undo with
 * UndoParam's pair and its flag array. The two params are independent objects. The caller fills
 * UndoParam with the clip's previous curve and name when building the command, and RedoParam with
 * the new ones before doIt. A tag that matches no clip makes both calls return at once.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamVideoClip;

import java.io.Serializable;

/**
 * 设置曲线变速
 */
public class SetCurveSpeedCommand implements Command, Serializable {

    /**
     * The constructor leaves this null. setRedoParam must be called before doIt reads curveSpeed
     * and name from it.
     */
    private RedoParam redoParam;
    private UndoParam undoParam;
    /**
     * Command-level index for the Command interface. The speed logic does not read it.
     */
    private int index;
    private String tag;

    public SetCurveSpeedCommand(String tag, UndoParam undoParam) {
        this.tag = tag;
        this.undoParam = undoParam;
    }

    @Override
    public void doIt() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) return;
        CommandHelper.setCurveSpeed(clip, redoParam.curveSpeed,redoParam.name,false);
    }

    @Override
    public void undo() {
        MeicamVideoClip clip = CommandHelper.getVideoClipByTag(tag);
        if (clip == null) return;
        // Undo reapplies the prior curve through the same helper instead of reversing a change. It
        // restores exactly the curve string and name saved in UndoParam.
        CommandHelper.setCurveSpeed(clip, undoParam.curveSpeed,undoParam.name,undoParam.needSaveOperate);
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public static class UndoParam implements Serializable {
        private String curveSpeed;
        private String name;
        /**
         * Filled from varargs. Building UndoParam with no flags stores an empty array, not null,
         * and that array reaches setCurveSpeed unchanged.
         */
        private boolean[] needSaveOperate;

        public UndoParam(String curveSpeed,String name,boolean... needSaveOperate) {
            this.curveSpeed = curveSpeed;
            this.name = name;
            this.needSaveOperate = needSaveOperate;
        }

        public String getCurveSpeed() {
            return curveSpeed;
        }

        public void setCurveSpeed(String curveSpeed) {
            this.curveSpeed = curveSpeed;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        public void setParam(String curveSpeed,String name,boolean... needSaveOperate) {
            this.curveSpeed = curveSpeed;
            this.name = name;
            this.needSaveOperate = needSaveOperate;
        }
    }

    public static class RedoParam implements Serializable {
        /**
         * doIt reads both fields directly. setParam overwrites them together, so the curve and its
         * name stay in step through it.
         */
        private String curveSpeed;
        private String name;

        public RedoParam(String curveSpeed,String name) {
            this.curveSpeed = curveSpeed;
            this.name = name;
        }

        public String getCurveSpeed() {
            return curveSpeed;
        }

        public void setCurveSpeed(String curveSpeed) {
            this.curveSpeed = curveSpeed;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParam(String curveSpeed,String name) {
            this.curveSpeed = curveSpeed;
            this.name = name;
        }
    }
}
