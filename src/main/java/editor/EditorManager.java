package editor;

public class EditorManager {
}
