/*
 * Resolves the recording flag shared by the command methods. It also builds or updates undo/redo
 * command objects by reflection and stores them in the CommandManager singleton under a realKey
 * given by the caller.
 */
package app.clip.command;

import com.veltatix.base.utils.LogUtils;
import com.veltatix.engine.command.Command;
import com.veltatix.engine.command.CommandManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class CommandUtils {
    /**
     * With no flag passed, the edit is recorded. Otherwise the first element decides and any later
     * ones are ignored. A null array throws inside the try and yields false after logging.
     */
    public static boolean needsSaveOperate(boolean... needSaveOperate) {
        try {
            return needSaveOperate.length == 0 || needSaveOperate[0];
        } catch (Exception e) {
            LogUtils.e(e);
            return false;
        }
    }

    /**
     * Looks up className in com.veltatix.engine.command, reusing the command stored under realKey
     * or creating one from its nested UndoParam. recordedParams and actualParams are spread as
     * constructor arguments, so their order and count must match the first public constructors of
     * UndoParam and RedoParam. Any failure is only logged, so the caller's edit still goes ahead
     * unrecorded.
     */
    public static <T extends Command> void recordOperate(String className, Object[] recordedParams, Object[] actualParams, String key, String realKey) {
        try {
            /*
             * 反射调用
             */
            long currentTimeMillis = System.nanoTime();
            //原命令节点
            Class oCommand = Class.forName("com.veltatix.engine.command." + className);
            //查找已保存的命令
            Command command = CommandManager.getInstance().getCommand(realKey, oCommand);
            String oCommandCanonicalName = oCommand.getCanonicalName();
            // Only a new command gets undo values; a reused one keeps the undo values from its
            // first recording.
            if (command == null) {
                //获取原命令节点的undoParam
                Class oUndoParam = Class.forName(oCommandCanonicalName + "$UndoParam");
                Constructor oCommandConstructor = oCommand.getConstructor(String.class, oUndoParam);
                //undoParam对象
                Object oUndoParamObj = oUndoParam.getConstructors()[0].newInstance(recordedParams);
                command = (Command) oCommandConstructor.newInstance(key, oUndoParamObj);
                CommandManager.getInstance().addCommand(realKey, command);
            }
            Class oRedoParam = Class.forName(oCommandCanonicalName + "$RedoParam");
            Method getRedoParamMethod = oCommand.getMethod("getRedoParam");
            Method setRedoParamMethod = oCommand.getMethod("setRedoParam", oRedoParam);
            //恢复参数对象

            Object redoParam = getRedoParamMethod.invoke(command);
            Constructor redoParamCon = oRedoParam.getConstructors()[0];
            Class[] paramTypes = redoParamCon.getParameterTypes();
            // An existing redo object is updated in place through setParam, whose parameter types
            // are taken from the RedoParam constructor.
            if (redoParam != null) {
                Method setParam = oRedoParam.getMethod("setParam", paramTypes);
                setParam.invoke(redoParam, actualParams);
            } else {
                setRedoParamMethod.invoke(command, redoParamCon.newInstance(actualParams));
            }
            // Logs the elapsed time in nanoseconds.
            LogUtils.d("saveOperate: cast = " + (System.nanoTime() - currentTimeMillis));
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

}
