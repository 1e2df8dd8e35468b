/*
 * Concrete binding for the main fragment layout. mapBindings walks the tree into a ten-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 9 are set by the id table. The constructor
 * passes those nine views to FragmentMainBinding. With no variables, invalidateAll only marks a
 * rebind and executeBindings only clears the mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the base constructor's order. Nine ids plus the root
        // give the count of 10 used below.
        sViewsWithIds.put(R.id.fl_main_container, 1);
        sViewsWithIds.put(R.id.iv_bottom_cover, 2);
        sViewsWithIds.put(R.id.space_bottom_action, 3);
        sViewsWithIds.put(R.id.ib_bottom_feed, 4);
        sViewsWithIds.put(R.id.ib_bottom_friends, 5);
        sViewsWithIds.put(R.id.ib_bottom_create, 6);
        sViewsWithIds.put(R.id.ib_bottom_notification, 7);
        sViewsWithIds.put(R.id.v_bottom_notification_dot, 8);
        sViewsWithIds.put(R.id.ib_bottom_mine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameters: createButton takes slot 6 (ib_bottom_create),
        // feedButton slot 4, friendsButton 5, mineButton 9 and notificationButton 7, then the
        // cover 2, space 3 and dot 8. Adding a view means updating the table, the count and this
        // call together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding after its own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending mark; no view is updated because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
