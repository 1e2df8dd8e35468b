/*
 * Maps the nickname editing screen's views into a slot array and passes them to
 * ActivityUpdateNicknameBinding in that class's parameter order, keeping the root as mboundView0.
 * A single dirty flag, read and written under the object lock, tracks whether a rebind is pending.
 * Since the layout binds no variables, executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.push.R;

public class ActivityUpdateNicknameBindingImpl extends ActivityUpdateNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_back and tv_title resolve through the imported push R class. The other three ids
        // resolve through com.valletro.aphclub.R.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_save, 3);
        sViewsWithIds.put(com.valletro.aphclub.R.id.et_nickname, 4);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_nickname_count, 5);
    }
    // views
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public ActivityUpdateNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: et_nickname from slot 4
        // comes first, then iv_back from slot 1, tv_nickname_count from 5, tv_save from 3 and
        // tv_title from 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after leaving the synchronized block, so the lock covers only
        // the flag write.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
