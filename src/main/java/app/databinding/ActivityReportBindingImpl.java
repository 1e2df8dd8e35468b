/*
 * Binds the report screen's layout to the fields of ActivityReportBinding. A static table assigns
 * each view id an index, mapBindings gathers the views into a seven-slot array, and the private
 * constructor casts the slots into superclass fields. The only state is mDirtyFlags: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it
 * because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 plus slot 0 for the root give the array length of 7 used below.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rvReportReasons, 2);
        sViewsWithIds.put(R.id.report_title, 3);
        sViewsWithIds.put(R.id.report_content_et, 4);
        sViewsWithIds.put(R.id.report_content_num_tv, 5);
        sViewsWithIds.put(R.id.report_action_tv, 6);
    }
    @NonNull
    private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. For example, actionText comes first and is
        // report_action_tv, stored at index 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valletro.common.widget.ToolBar) bindings[1]
            );
        // The cast requires activity_report's root element to be an ImmerseLinearLayout.
        this.mboundView0 = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then attaches this binding to root
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The lock is shared with hasPendingBindings and executeBindings. requestRebind
                // runs outside it to schedule the pass that calls executeBindings.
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
        // Zero observed fields were registered in the constructor, so there are no changes to
        // handle.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only clears the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding reads as pending before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
