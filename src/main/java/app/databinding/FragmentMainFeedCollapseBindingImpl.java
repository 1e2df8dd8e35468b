/*
 * Fills the main feed binding from an inflated view tree. mapBindings sorts views into seven
 * slots, with the root in slot 0 and six id-mapped views in slots 1 to 6, and the private
 * constructor casts each slot to its superclass parameter. No variables or expressions exist, so
 * the dirty flags only track whether a pass is pending and executeBindings just clears them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.aphclub.R;

public class FragmentMainFeedCollapseBindingImpl extends FragmentMainFeedCollapseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar id comes from com.valletro.common.R and the others from the app's R. Slot 0,
        // the root, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow these puts, and the private constructor reads them by the same
        // numbers.
        sViewsWithIds.put(R.id.invite_bubble, 1);
        sViewsWithIds.put(com.valletro.common.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ib_toolbar_invites, 3);
        sViewsWithIds.put(R.id.ib_toolbar_search, 4);
        sViewsWithIds.put(R.id.srl_main_feed, 5);
        sViewsWithIds.put(R.id.rv_main_feed, 6);
    }
    // views
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public FragmentMainFeedCollapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainFeedCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; e.g. slot 3,
        // ib_toolbar_invites, becomes invitesButton and slot 2, the toolbar, becomes the last
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        // The root was the one view found by tag, so its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and only marks one pending pass.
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
            // Returns true for any id and stores nothing, as the binding holds no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are written; zeroing the flags lets hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
