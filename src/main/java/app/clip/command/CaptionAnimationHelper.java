package app.clip.command;

public class CaptionAnimationHelper {
}
