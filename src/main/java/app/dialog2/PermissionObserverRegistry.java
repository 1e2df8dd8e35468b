package app.dialog2;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds each permission request's observer under the request's key until MoPermissionActivity
 * reports the permissions granted under that key.
 */
public class PermissionObserverRegistry {

    private static final PermissionObserverRegistry INSTANCE = new PermissionObserverRegistry();

    private final Map<String, Observer<List<String>>> observers = new ConcurrentHashMap<>();

    public static PermissionObserverRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, Observer<List<String>> observer) {
        observers.put(key, observer);
    }

    /**
     * Hands the granted permissions to the observer registered under key, once.
     */
    public void dispatch(String key, List<String> granted) {
        Observer<List<String>> observer = key == null ? null : observers.remove(key);
        if (observer != null) {
            observer.onChanged(granted);
        }
    }
}
