package ui;

/**
 * The app's EventBus message: a code naming what happened and an optional payload.
 */
public class EventMessage<T> {

    private final int code;
    private T data;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /** The payload as text, or null when there is none. */
    public String getStringData() {
        return data == null ? null : String.valueOf(data);
    }

    /** The payload as a number, or 0 when it is not one. */
    public int getIntData() {
        if (data instanceof Number) {
            return ((Number) data).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(data));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
