package event;

/**
 * An event handed to an {@code app.download.EventListener2}: its type and what it carries.
 */
public class Event {
    public final int type;
    public final Object data;

    public Event(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
