/*
 * Keeps one static listener that any caller may replace; notifyListener reads it once into a local
 * and skips null.
 */
package app.chatroom;

public class ListenerHolder {

    private static Listener listener;

    public interface Listener {
        void onEvent();
    }

    public static void setListener(Listener myListener){
        listener = myListener;
    }

    public static void notifyListener(){
        Listener current = listener;
        if(current!=null){
            current.onEvent();
        }
    }
}
