/*
 * Collects undoable commands grouped by tag in a single CommandHolder and writes that holder to a
 * timestamped file with Java serialization. addCommand stamps each command with a rising static
 * index and files it under its tag, and getAllCommand later merges every tag's list back into that
 * global order. saveHolder serializes the holder into cacheDir and, on success, clears the holder
 * and restarts the index at zero, while loadHolder reads a saved file back. deleteCacheDir removes
 * the parent of cacheDir on a background thread and forgets the path.
 */
package com.veltatix.engine.command;

import android.text.TextUtils;

import com.veltatix.base.utils.FileUtils;
import com.veltatix.base.utils.LogUtils;
import com.veltatix.base.utils.ShapeDrawableUtils;
import com.veltatix.base.utils.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import media.MediaExportUtils;

/**
 * @Description:Command的管理类，用于记录、查询和保存命令
 */
public class CommandManager {
    /**
     * Directory for saved command files; volatile because deleteCacheDir reads and resets it on an
     * executor thread. It is filled from MediaExportUtils.getCommandDir when a holder is first
     * created by addCommand, or when saving finds it empty.
     */
    public static volatile String cacheDir;
    public static CommandManager instance;
    /**
     * Static counter shared by all commands; reset only by clear.
     */
    public static int commandIndex = 0;
    public CommandHolder commandHolder;

    public static String getCacheDir() {
        return cacheDir;
    }

    public static String setCacheDir(String cacheDir) {
        CommandManager.cacheDir = cacheDir;
        return cacheDir;
    }

    public static CommandManager getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null) {
            instance = new CommandManager();
        }
        return instance;
    }

    /**
     * 从文件反序列化出CommandHolder
     *
     * @param objectByte 文件路径
     * @return 读取失败时返回null
     */
    public static CommandHolder loadHolder(String objectByte) {
        File cacheFile = new File(objectByte);
        CommandHolder holder = null;
        try (FileInputStream fileInputStream = new FileInputStream(cacheFile);
             ObjectInputStream ois = new ObjectInputStream(fileInputStream)) {
            holder = (CommandHolder) ois.readObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return holder;
    }

    /**
     * 将对象序列化到缓存目录下的文件中
     *
     * @param cHolder 要保存的对象
     * @return 文件路径，保存失败时返回null
     */
    public static String saveObject(Object cHolder) {
        File file;
        if (TextUtils.isEmpty(cacheDir)) {
            // Falls back to the command directory when cacheDir is unset, for example after
            // deleteCacheDir has run.
            cacheDir = MediaExportUtils.getCommandDir();
        }
        // The name is the current time in milliseconds plus .dat, giving a path such as
        // cacheDir/<millis>.dat.
        file = new File(cacheDir + File.separator + System.currentTimeMillis() + ".dat");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
            objectOutputStream.writeObject(cHolder);
            objectOutputStream.flush();
        } catch (IOException e) {
            LogUtils.logException(e);
            return null;
        }
        return file.getAbsolutePath();
    }

    public void clear() {
        commandHolder = null;
        // Resetting the index means the next added command is numbered 0 again.
        commandIndex = 0;
    }

    /**
     * 删除序列化保存命令的数据目录
     */
    public void deleteCacheDir() {
        ThreadUtils.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(getCacheDir())) {
                    // Deletes the parent of the cache directory, not just the directory itself.
                    FileUtils.delete(new File(getCacheDir()).getParentFile());
                    setCacheDir(null);
                }
            }
        });
    }

    public <T extends Command> T getCommand(String tag, Class<T> commandClass) {
        if (commandHolder == null) {
            return null;
        }
        return commandHolder.getCommand(tag, commandClass);
    }

    public String getCommandTag() {
        return commandHolder == null ? "" : commandHolder.getCommandTag();
    }

    public void logCommands() {
        if (commandHolder != null) {
            commandHolder.logCommand();
        }
    }

    public void addCommand(String tag, Command command) {
        if (commandHolder == null) {
            commandHolder = new CommandHolder();
            // A new holder also refreshes cacheDir, so saveHolder writes into the current command
            // directory.
            cacheDir = MediaExportUtils.getCommandDir();
        }
        // Post-increment: the first command after clear gets index 0, the next gets 1, and so on.
        command.setIndex(commandIndex++);
        commandHolder.putCommand(tag, command);
    }

    /**
     * 保存commend
     * @return 保存的文件路径，没有命令或保存失败时返回null
     */
    public String saveHolder() {
        String result = null;
        //校验储存命令是否为空
        if (commandHolder == null || ShapeDrawableUtils.isEmpty(commandHolder.data)) {
            return result;
        }
        //序列化到文件
        result = saveObject(commandHolder);
        // After a successful save the holder is dropped and the index is reset, so only the file
        // holds these commands.
        if (result != null) {
            clear();
        }
        return result;
    }

    public void setCommandTag(String commandTag) {
        if (commandHolder == null) {
            // Creates a holder without touching cacheDir or the index.
            commandHolder = new CommandHolder();
        }
        commandHolder.setCommandTag(commandTag);
    }

    public static class CommandHolder implements java.io.Serializable {
        /**
         * LinkedHashMap keeps tags in first-insertion order, and each list keeps its commands in
         * the order they were added.
         */
        private Map<String, List<Command>> data = new LinkedHashMap<>();
        private String commandTag;

        public <T extends Command> T getCommand(String tag, Class<T> commandClass) {
            if (data.isEmpty()) {
                return null;
            }
            List<Command> commands = data.get(tag);
            if (ShapeDrawableUtils.isEmpty(commands)) {
                return null;
            }
            for (Command command : commands) {
                // This is an exact class match, so a subclass of commandClass is not returned, and
                // the first match in the tag's list wins.
                if (command.getClass().equals(commandClass)) {
                    return (T) command;
                }
            }
            return null;
        }

        public List<Command> getAllCommand() {
            if (data.isEmpty()) {
                // Returns null, not an empty list, when nothing has been stored.
                return null;
            }
            List<Command> commands = new ArrayList<>();

            Set<Map.Entry<String, List<Command>>> entries = data.entrySet();
            for (Map.Entry<String, List<Command>> entry : entries) {
                List<Command> value = entry.getValue();
                if (!ShapeDrawableUtils.isEmpty(value)) {
                    commands.addAll(value);
                }
            }
            // Sorting by index restores the global adding order across tags. With A at 0, B at 1
            // and A again at 2, the map yields A0, A2, B1, but the result is A0, B1, A2.
            Collections.sort(commands, new Comparator<Command>() {
                @Override
                public int compare(Command o1, Command o2) {
                    return o1.getIndex() - o2.getIndex();
                }
            });
            return commands;

        }

        public String getCommandTag() {
            return commandTag;
        }

        public void logCommand() {
            if (data != null) {
                Set<Map.Entry<String, List<Command>>> entries = data.entrySet();
                for (Map.Entry<String, List<Command>> entry : entries) {
                    LogUtils.log("tag=" + entry.getKey());
                    List<Command> value = entry.getValue();
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            LogUtils.log("command=" + value.get(i));
                        }
                    }
                }
            }
        }

        public void putCommand(String tag, Command command) {
            List<Command> commands = data.get(tag);
            // The first command for a tag creates its list, so a list put here always holds at
            // least one command.
            if (commands == null) {
                commands = new ArrayList<>();
                data.put(tag, commands);
            }
            commands.add(command);
        }

        public void setCommandTag(String commandTag) {
            this.commandTag = commandTag;
        }
    }
}
