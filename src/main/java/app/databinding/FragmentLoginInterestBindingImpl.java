/*
 * Binds the login interest fragment's layout to the fields of FragmentLoginInterestBinding. The
 * static table maps five view ids to indices 1 to 5, mapBindings collects those views plus the
 * root into a six-slot array, and the private constructor casts each slot for the superclass.
 * mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.push.R;

public class FragmentLoginInterestBindingImpl extends FragmentLoginInterestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_title is resolved through the imported R class; the other ids name their R class
        // in full.
        sViewsWithIds.put(com.valletro.aphclub.R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.valletro.aphclub.R.id.rv_interest_view, 3);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_bottom_skip, 4);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_bottom_info, 5);
    }
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseConstraintLayout mboundView0;

    public FragmentLoginInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 is the root slot 0 plus the five indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the RecyclerView at index
        // 3 is passed first and the title TextView at index 2 is passed last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valletro.common.widget.ToolBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root element to be an ImmerseConstraintLayout.
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in all three methods that touch it. The rebind
        // request is made after the lock is released.
        synchronized (this) {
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
        // With zero observed fields registered, no field change can need a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing bindings reduces to clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set keeps hasPendingBindings true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
