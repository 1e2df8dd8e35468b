/*
 * Sends each LiveData list update to one of two ThresholdCallback methods based on the list's
 * size. It does this only while the weakly held owner can still be reached.
 */
package app.dialog2;

import androidx.lifecycle.Observer;

import app.annotations.NonNullParam;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/*
  根据列表大小与阈值比较，回调对应结果
*/
public class ThresholdListObserver implements Observer<List<String>> {

    private ThresholdCallback listener;
    private WeakReference<Object> ownerRef;
    private int threshold;

    public ThresholdListObserver(@NonNullParam Object owner, @NonNullParam ThresholdCallback listener, int threshold) {
        this.ownerRef = new WeakReference<>(owner);
        this.listener = listener;
        this.threshold = threshold;
    }

    @Override
    public void onChanged(List<String> permissions) {
        if (ownerRef == null || ownerRef.get() == null || listener == null) return;
        // Null goes to onBelowThreshold as an empty list whatever the threshold is. A non-null
        // empty list, however, reaches the threshold when the threshold is 0 or less.
        if (permissions == null) {
            listener.onBelowThreshold(new ArrayList<>());
        } else if (permissions.size() >= threshold) {
            listener.onReachThreshold(permissions);
        } else {
            listener.onBelowThreshold(permissions);
        }
    }
}
