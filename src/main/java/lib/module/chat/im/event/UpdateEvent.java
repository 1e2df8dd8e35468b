package lib.module.chat.im.event;

import android.os.Parcelable;

/**
 * An EventBus event: the action tells what to do, data what it is done with (handed on in an intent).
 */
public class UpdateEvent {
    public final String action;
    public final Parcelable data;

    public UpdateEvent(String action, Parcelable data) {
        this.action = action;
        this.data = data;
    }
}
