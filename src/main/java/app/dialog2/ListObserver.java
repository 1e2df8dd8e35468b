/*
 * Forwards each LiveData list update to a PermissionCallback, but only while the owner can still
 * be reached. The owner is held weakly, so this observer does not keep it alive.
 */
package app.dialog2;

import androidx.lifecycle.Observer;

import app.annotations.NonNullParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ListObserver implements Observer<List<String>> {

    private PermissionCallback listener;
    private WeakReference<Object> ownerRef;

    public ListObserver(@NonNullParam Object owner, @NonNullParam PermissionCallback listener) {
        this.ownerRef = new WeakReference<>(owner);
        this.listener = listener;
    }

    @Override
    public void onChanged(List<String> permissions) {
        if(ownerRef == null || ownerRef.get() == null || listener == null) return;
        // A null list is passed on as a new empty list, so the callback never gets null from here.
        if (permissions == null) {
            listener.onPermissionsResult(new ArrayList<>());
        } else {
            listener.onPermissionsResult(permissions);
        }
    }
}
