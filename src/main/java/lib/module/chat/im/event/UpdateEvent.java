package lib.module.chat.im.event;

import com.valletro.upgrade.zalrivo.upgrade.KnightsSelfUpdateResult;

/**
 * An EventBus event about an app update: action names what to do ("first_show_update_dialog"
 * opens UpdateActivity in MainActivity), data is the update found.
 */
public class UpdateEvent {
    public final String action;
    public final KnightsSelfUpdateResult data;

    public UpdateEvent(String action, KnightsSelfUpdateResult data) {
        this.action = action;
        this.data = data;
    }
}
