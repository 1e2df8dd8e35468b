/*
 * Connects the profile screen's inflated view tree to the typed view fields declared on
 * ActivityProfileBinding. The static table gives each view id an array index. The public
 * constructor has mapBindings collect the views into a 24-slot array, and the private constructor
 * casts each slot into the matching superclass field. There are no binding variables and no
 * observed fields, so the dirty flag only records whether a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.immerselayout.ImmerseLinearLayout;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Null tells mapBindings there are no included sub-layouts whose own bindings must be built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Indices start at 1 because slot 0 is reserved for the root view; the highest index, 23,
        // plus that root slot is why the array passed to mapBindings has 24 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valletro.aphclub.R.id.rl_toolbar, 1);
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_toolbar_close, 2);
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_toolbar_more, 3);
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_avatar, 4);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_attention, 5);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_block, 6);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_nickname, 7);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_id, 8);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_followed, 9);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_follow_count, 10);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_follow, 11);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_fans_count, 12);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_fans, 13);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_bia, 14);
        sViewsWithIds.put(com.valletro.aphclub.R.id.constraint_same_attention, 15);
        sViewsWithIds.put(com.valletro.aphclub.R.id.avatar_3, 16);
        sViewsWithIds.put(com.valletro.aphclub.R.id.avatar_2, 17);
        sViewsWithIds.put(com.valletro.aphclub.R.id.avatar_1, 18);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_same_attention, 19);
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_inviter_avatar, 20);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_inviter_date, 21);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_invite_recommend, 22);
        sViewsWithIds.put(com.valletro.aphclub.R.id.view_inviter_area, 23);
    }
    @NonNull
    private final ImmerseLinearLayout rootLayout;

    public ActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are collected here, in the argument to this(...), because Java requires the
        // superclass constructor that receives them to run before any statement in a constructor
        // body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. For example,
        // avatar_1 was given index 18, so bindings[18] is the first view passed. The leading 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
                , (AvatarView) bindings[18]
                , (AvatarView) bindings[17]
                , (AvatarView) bindings[16]
                , (LinearLayout) bindings[15]
                , (AvatarView) bindings[4]
                , (AvatarView) bindings[20]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (View) bindings[23]);
        // Slot 0 always holds the root, and this cast requires the layout's root element to be an
        // ImmerseLinearLayout.
        this.rootLayout = (ImmerseLinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read; setRootTag then
        // stores this binding on root so it can be looked up again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first scheduled pass runs executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The monitor on this guards dirtyFlags, which hasPendingBindings and executeBindings also
        // read or write under the same lock.
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Called after the lock is released; it schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // The constructor registered zero observed fields, so there is no field change to react to
        // and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flag, so
            // hasPendingBindings returns false until invalidateAll sets it again.
            this.dirtyFlags = 0;
        }
    }
    /**
     * All bits set, so the binding counts as pending even before the constructor's invalidateAll
     * narrows the value to 1; any non-zero value counts as pending.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
