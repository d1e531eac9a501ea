package app.clip.command;

public class WaterMarkEditor {
}
