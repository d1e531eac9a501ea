package app.clip.command;

public class FxTrackHelper {
}
