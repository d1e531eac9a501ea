package helper;

public class TransitionHelper {
}
