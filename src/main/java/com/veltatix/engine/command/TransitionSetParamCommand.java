/*
 * Records a parameter change on a transition so that it can be applied and reverted. Each call
 * finds the transition by tag with TransitionHelper.findTransition and passes a numeric parameter
 * type and an Object value to setTransitionParam. doIt uses RedoParam with a fixed false, and undo
 * uses UndoParam with its recorded flags. Since the constructor sets only the tag and undo state,
 * setRedoParam must be called before doIt.
 */
package com.veltatix.engine.command;

import com.veltatix.engine.bean.MeicamTransition;

import helper.TransitionHelper;

import java.io.Serializable;

public class TransitionSetParamCommand implements Command, Serializable {
    /**
     * The transition is looked up afresh from this tag; the command never keeps the transition
     * object.
     */
    private String tag;
    /**
     * Exists for the Command interface; nothing in this class reads it.
     */
    private int index;
    private RedoParam redoParam;
    private UndoParam undoParam;
    public TransitionSetParamCommand(String tag,  UndoParam undoParam) {
        this.tag = tag;
        this.undoParam=undoParam;
    }

    @Override
    public void doIt() {
        MeicamTransition obj=TransitionHelper.findTransition(tag);
        // doIt does nothing when no transition matches the tag.
        if(obj==null){
            return;
        }
        TransitionHelper.setTransitionParam(obj,redoParam.paramType, redoParam.param,false);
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
        MeicamTransition obj=TransitionHelper.findTransition(tag);
        // The same guard applies in undo.
        if(obj==null){
            return;
        }
        TransitionHelper.setTransitionParam(obj,undoParam.paramType, undoParam.param,undoParam.needSaveOperate);
    }

    /**
     * Parameter type, old value and flags for undo. param is typed Object, so serializing the
     * command requires the stored value to be Serializable at runtime.
     */
    public static class UndoParam implements Serializable {
        private int paramType;
        private Object param;
        /**
         * An UndoParam created with only two arguments has a zero-length array here.
         */
        private boolean[] needSaveOperate;

        public UndoParam(int paramType,  Object param, boolean... needSaveOperate) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveOperate = needSaveOperate;
        }

        public boolean[] getNeedSaveOperate() {
            return needSaveOperate;
        }

        public Object getParam() {
            return param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setNeedSaveOperate(boolean[] needSaveOperate) {
            this.needSaveOperate = needSaveOperate;
        }

        /**
         * Replaces type, value and flags together; the flag array is stored by reference.
         */
        public void setParam(int paramType,  Object param, boolean... needSaveOperate) {
            this.paramType = paramType;
            this.param = param;
            this.needSaveOperate = needSaveOperate;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        /**
         * This one-argument overload changes only the value and keeps the current paramType and
         * flags.
         */
        public void setParam( Object param) {
            this.param = param;
        }
    }
    /**
     * The type and value that doIt applies; it has no flags because doIt always passes false.
     */
    public static class RedoParam  implements Serializable {
        private int paramType;
        private Object param;

        public RedoParam(int paramType,  Object param) {
            this.paramType = paramType;
            this.param = param;
        }

        public Object getParam() {
            return param;
        }

        public int getParamType() {
            return paramType;
        }

        public void setParam(int paramType, Object param) {
            this.paramType = paramType;
            this.param = param;
        }

        public void setParamType(int paramType) {
            this.paramType = paramType;
        }

        /**
         * Replaces the value alone, leaving paramType unchanged.
         */
        public void setParam( Object param) {
            this.param = param;
        }
    }
}
