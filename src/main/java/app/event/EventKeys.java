/*
 * String keys that name app events, grouped into room and invite events, DRARIRO link and server
 * state, follow and block actions with user info changes, and main notification updates.
 */
package app.event;

public class EventKeys {

    /**
     * Every value here is distinct. A new key needs a value that no other constant uses, or the
     * two events would share one key.
     */
    public static final String GET_ONELINE_ERROR = "get_oneline_error";
    public static final String GET_ONELINE_SUCCESS = "get_oneline_success";
    public static final String RECEIVE_INVITE_SEAT = "receive_invite_seat";
    public static final String RECEIVE_INVITE_ROOM = "receive_invite_room";
    public static final String ENTER_ROOM_DESTROY = "enter_room_destroy";
    public static final String ROOM_DESTROYED = "room_destroyed";

    public static final String DRARIRO_LINKED_STATE = "drariro_linked_state";
    public static final String DRARIRO_SERVER_STATE = "drariro_server_state";

    public static final String FOLLOW_SUCCESS = "follow_success";
    public static final String UN_FOLLOW_SUCCESS = "un_follow_success";
    public static final String BLOCK_ACTION = "block_action";
    public static final String BLOCK_SUCCESS = "block_success";
    public static final String UN_BLOCK_SUCCESS = "un_block_success";
    public static final String USER_INFO_CHANGE = "user_info_change";

    public static final String MAIN_NOTIFICATION_REFRESHED = "main_notification_refrshed";
    public static final String MAIN_NOTIFICATION_ARRIVED = "main_notification_arrived";
}
