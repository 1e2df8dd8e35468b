/*
 * Fills the invite screen binding from an inflated view tree. mapBindings sorts views into fifteen
 * slots, with the root in slot 0 and the id-mapped views in slots 1 to 14, and the private
 * constructor casts each slot to its superclass parameter. The one variable, the activity, is
 * stored but read by no expression, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.aphclub.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids map one-to-one onto slots 1 to 14, so every view but the root is found by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_contact_permission, 1);
        sViewsWithIds.put(R.id.ll_normal_top_bar, 2);
        sViewsWithIds.put(R.id.tv_tool_back, 3);
        sViewsWithIds.put(R.id.tv_tool_search, 4);
        sViewsWithIds.put(R.id.ll_search_top_bar, 5);
        sViewsWithIds.put(R.id.tv_search_bar_icon, 6);
        sViewsWithIds.put(R.id.et_tool_edit, 7);
        sViewsWithIds.put(R.id.tv_search_cancel_icon, 8);
        sViewsWithIds.put(R.id.tv_invite_account, 9);
        sViewsWithIds.put(R.id.tv_invite_info, 10);
        sViewsWithIds.put(R.id.rl_share, 11);
        sViewsWithIds.put(R.id.tv_share_copy, 12);
        sViewsWithIds.put(R.id.tv_phone_invite, 13);
        sViewsWithIds.put(R.id.rv_phone_contact, 14);
    }
    // views
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseConstraintLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds above and with the superclass parameter
        // order; e.g. slot 7, et_tool_edit, becomes searchEdit and slot 3, tv_tool_back, becomes
        // backIcon.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseConstraintLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the sole flag; with no expressions to recompute it only marks one pending
                // pass.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted; a value that is not an InviteActivity throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.valletro.aphclub.view.activity.InviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valletro.aphclub.view.activity.InviteActivity activity) {
        // Stores the activity without setting a dirty bit or requesting a rebind, since no view
        // value is computed from it.
        this.mActivity = activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views are written; zeroing the flags is what lets hasPendingBindings turn false
            // after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
