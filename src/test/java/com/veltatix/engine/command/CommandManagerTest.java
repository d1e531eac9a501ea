/*
 * Tests the singleton CommandManager and its CommandHolder. Commands are added under tags,
 * saveHolder writes them to a file and returns its path, and loadHolder reads them back. The
 * manager is shared across tests, so the first test clears it at the start and at the end.
 */
package com.veltatix.engine.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor's operation log: commands kept per tag, saved to a file and read back for a draft. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the log needs no more of the app than a context
public class CommandManagerTest {

    /**
     * Both tests use this command type, and its undo parameters do not matter here.
     */
    private static AddAudioClipCommand command(String tag) {
        return new AddAudioClipCommand(tag, new AddAudioClipCommand.UndoParam(0, false));
    }

    @Test
    public void savedCommandsComeBackInTheOrderTheyWereMade() {
        CommandManager manager = CommandManager.getInstance();
        manager.clear();
        // With no commands, saveHolder writes nothing and returns null.
        assertNull("nothing to save", manager.saveHolder());

        AddAudioClipCommand first = command("A");
        manager.addCommand("A", first);
        manager.addCommand("B", command("B"));
        manager.addCommand("A", command("A"));
        String file = manager.saveHolder();

        CommandManager.CommandHolder holder = CommandManager.loadHolder(file);
        List<Command> all = holder.getAllCommand();
        assertEquals(3, all.size());
        for (int i = 0; i < all.size(); i++) {
            // Indices run 0, 1, 2 across tags in the order the commands were added.
            assertEquals(i, all.get(i).getIndex());
        }
        assertEquals("the first command of a tag is found", 0,
                holder.getCommand("A", AddAudioClipCommand.class).getIndex());
        assertNull("the holder is dropped once saved", manager.saveHolder());

        manager.addCommand("A", first);
        // The same object added again is numbered 0 again, so numbering restarts after a save.
        assertEquals("numbering starts again after a save", 0, first.getIndex());
        manager.clear();
    }

    @Test
    public void aMissingOrEmptyLogReadsAsNothing() {
        assertNull(CommandManager.loadHolder("/no/such/file.dat"));
        CommandManager.CommandHolder holder = new CommandManager.CommandHolder();
        // A new holder gives null, not an empty list.
        assertNull(holder.getAllCommand());
        assertNull(holder.getCommand("A", AddAudioClipCommand.class));
        Command other = command("A");
        holder.putCommand("A", other);
        // getCommand matches the exact class, so AddAudioClipCommand1 finds nothing under A.
        assertNull("an exact class match is needed", holder.getCommand("A", AddAudioClipCommand1.class));
        assertSame(other, holder.getCommand("A", AddAudioClipCommand.class));
    }
}
