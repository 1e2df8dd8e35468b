/*
 * Concrete binding for the attention fragment layout. mapBindings fills a five-slot array: slot 0
 * is the root ImmerseLinearLayout and slots 1 to 4 come from the id table. The four views then go
 * to the FragmentAttentionBinding constructor. There are no variables, so the dirty flag only
 * records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.aphclub.push.R;

public class FragmentAttentionBindingImpl extends FragmentAttentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids come from two R classes: iv_back and tv_title from the push package's R, and the
        // refresh layout and list from com.valletro.aphclub.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.valletro.aphclub.R.id.srl_attention, 3);
        sViewsWithIds.put(com.valletro.aphclub.R.id.rv_attention, 4);
    }
    // views
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public FragmentAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order. Slots 1, 4, 3 and 2
        // give the back image, list, refresh layout and title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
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
            // Accepts any variable id and stores nothing.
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
