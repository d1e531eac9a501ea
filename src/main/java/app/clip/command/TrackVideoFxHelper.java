package app.clip.command;

public class TrackVideoFxHelper {
}
