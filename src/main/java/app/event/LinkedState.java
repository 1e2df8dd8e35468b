package app.event;

/**
 * Posted on RxBus tag "drariro_linked_state" when the login state of the long connection
 * changes: 2 logged in, 1 logging in, 0 failed.
 */
public class LinkedState {
    private final int state;

    public LinkedState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
