package com.veltatix.engine.command;

/**
 * An undoable edit recorded by CommandManager: doIt replays it, undo reverts it. The index fixes the
 * replay order across all recorded commands.
 */
public interface Command {
    void doIt();

    void undo();

    int getIndex();

    void setIndex(int index);
}
