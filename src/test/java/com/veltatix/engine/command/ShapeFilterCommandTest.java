/*
 * Tests commands recorded by CommandHelper on a clip. setUp clears the shared CommandManager,
 * builds a timeline through EditorManager with one video clip and derives the clip's tag. Each
 * CommandHelper call changes the clip's video effects and stores a command under the tag plus a
 * suffix, and the tests fetch that command and check the effects after undo and doIt.
 */
package com.veltatix.engine.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.meicam.sdk.NvsVideoResolution;
import com.veltatix.engine.bean.MeicamTimeline;
import com.veltatix.engine.bean.MeicamVideoClip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import editor.EditorManager;

/** A clip's filter by id, face shape and beauty reset: each change is recorded and undone by its command. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShapeFilterCommandTest {
    private MeicamVideoClip clip;
    private String tag;

    @Before
    public void setUp() {
        // Clears commands from earlier tests, so each lookup below finds this test's command.
        CommandManager.getInstance().clear();
        MeicamTimeline timeline = EditorManager.getInstance().createTimeline(new NvsVideoResolution());
        EditorManager.getInstance().setCurrentTimeline(timeline);
        clip = timeline.appendVideoTrack().addVideoClip("/sdcard/a.mp4", 0, 0, 1_000_000);
        // The prefix of every command key for this clip.
        tag = CommandHelper.buildVideoClipTag(clip);
    }

    @Test
    public void filterByIdUndoesToThePreviousFilter() {
        CommandHelper.appendFilterById(clip, "builtin", "Sage", false);
        CommandHelper.appendFilterById(clip, "builtin", "Cold", false);
        assertEquals("Cold", clip.getVideoFxBySubType(CommandHelper.FILTER_SUB_TYPE).getDesc());

        // Both filter calls share one key, so this single command covers Sage and then Cold.
        AppendFilterCommandExt command = CommandManager.getInstance().getCommand(tag + "AppendFilterById", AppendFilterCommandExt.class);
        command.undo();
        // Undo goes back to before the first call, with no filter at all rather than Sage.
        assertNull("the first record's undo state is kept: no filter", clip.getVideoFxBySubType(CommandHelper.FILTER_SUB_TYPE));
        command.doIt();
        assertEquals("redo applies the latest id", "Cold", clip.getVideoFxBySubType(CommandHelper.FILTER_SUB_TYPE).getDesc());
    }

    @Test
    public void shapeOpenCloseAndBeautyResetUndo() {
        CommandHelper.setShapeOpen(clip);
        assertNotNull(clip.getVideoFxBySubType(CommandHelper.SHAPE_SUB_TYPE));
        CommandManager.getInstance().getCommand(tag + "OpenShape", OpenShapeCommand.class).undo();
        assertNull(clip.getVideoFxBySubType(CommandHelper.SHAPE_SUB_TYPE));

        // After restoreShapeClosed and then setShapeClosed, the shape effect is gone.
        CommandHelper.restoreShapeClosed(clip);
        CommandHelper.setShapeClosed(clip);
        assertNull(clip.getVideoFxBySubType(CommandHelper.SHAPE_SUB_TYPE));
        CommandManager.getInstance().getCommand(tag + "CloseShape", CloseShapeCommand.class).undo();
        assertNotNull(clip.getVideoFxBySubType(CommandHelper.SHAPE_SUB_TYPE));

        // Added directly on the clip, so no command records this effect.
        clip.appendVideoFx("builtin", CommandHelper.BEAUTY_SUB_TYPE, "Beauty");
        CommandHelper.setBeautyShape(clip, false);
        // setBeautyShape with false removes the beauty effect and leaves the shape.
        assertNull(clip.getVideoFxBySubType(CommandHelper.BEAUTY_SUB_TYPE));
        assertNotNull("the shape stays", clip.getVideoFxBySubType(CommandHelper.SHAPE_SUB_TYPE));
        // The key for the reset ends with the beauty sub type.
        CommandManager.getInstance().getCommand(tag + "ResetBeautyShape" + CommandHelper.BEAUTY_SUB_TYPE,
                ResetBeautyShapeCommand.class).undo();
        assertEquals("Beauty", clip.getVideoFxBySubType(CommandHelper.BEAUTY_SUB_TYPE).getDesc());
    }
}
