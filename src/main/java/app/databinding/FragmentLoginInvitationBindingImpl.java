/*
 * Binds the login invitation fragment's layout to the fields of FragmentLoginInvitationBinding.
 * Four view ids map to indices 1 to 4, mapBindings fills a five-slot array whose slot 0 is the
 * root, and the private constructor casts the slots into the superclass. The only state,
 * mDirtyFlags, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public class FragmentLoginInvitationBindingImpl extends FragmentLoginInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four mapped ids plus the root slot give the array length of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_invitation, 2);
        sViewsWithIds.put(R.id.rv_avatar, 3);
        sViewsWithIds.put(R.id.tv_next, 4);
    }
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseConstraintLayout mboundView0;

    public FragmentLoginInvitationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id is listed above at its mapped index in the new
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLoginInvitationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, the avatar RecyclerView, rv_avatar
        // at index 3, is passed first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valletro.common.widget.ToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The cast requires the layout's root element to be an ImmerseConstraintLayout.
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseConstraintLayout) bindings[0];
        // Removes the root's layout marker tag before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the flag under the shared lock, then requests a rebind outside it.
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
        // No observed fields were registered, so there is never a change to act on.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a rebind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set marks the binding as pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
