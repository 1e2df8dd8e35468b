/*
 * Binds the main notification fragment's layout to the fields of FragmentMainNotificationBinding.
 * Three view ids map to indices 1 to 3, mapBindings collects them with the root into a four-slot
 * array, and the private constructor casts them into the superclass. mDirtyFlags is the sole
 * state; it is set by invalidateAll and cleared by executeBindings, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.common.R;

public class FragmentMainNotificationBindingImpl extends FragmentMainNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar id comes from the imported R class, while the refresh layout and list ids
        // name a different R class in full.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.valletro.aphclub.R.id.srl_notification, 2);
        sViewsWithIds.put(com.valletro.aphclub.R.id.rv_notification, 3);
    }
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public FragmentMainNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 is the root slot plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the RecyclerView at index 3, then the SmartRefreshLayout at index 2,
        // then the Toolbar at index 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The cast requires the layout's root element to be an ImmerseLinearLayout.
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        // Drops the root's layout marker tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The flag is set under the lock that hasPendingBindings and executeBindings also
                // take, and the rebind is requested after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, there are no field changes to handle.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind pass has no expressions to evaluate and only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set keeps the binding pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
