/*
 * Implements the binding for fragment_main_mine, which carries no variables. A static table
 * assigns nineteen view ids to slots, and mapBindings walks the root to fill a twenty-slot array.
 * The private constructor casts each slot into the parent's matching field and keeps slot 0 as the
 * ImmerseLinearLayout root. invalidateAll, hasPendingBindings and executeBindings then set, test
 * and clear a single dirty bit, so a rebind never writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.common.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.immerselayout.ImmerseLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and these nineteen ids take slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        // The toolbar id is read through the imported R class, which is com.valletro.common.R. Every
        // other id here is qualified with com.valletro.aphclub.R.
        sViewsWithIds.put(R.id.toolbar, 1);
        // Each slot number here must equal the index the constructor reads for that field.
        // Changing one without the other wires the wrong view or fails a cast.
        sViewsWithIds.put(com.valletro.aphclub.R.id.ib_toolbar_friends_search, 2);
        sViewsWithIds.put(com.valletro.aphclub.R.id.srl_mine, 3);
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_avatar, 4);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_name_vip, 5);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_name_id, 6);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_attention_count, 7);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_attention_desc, 8);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_bind_phone, 9);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_fans_desc, 10);
        sViewsWithIds.put(com.valletro.aphclub.R.id.fl_intro_container, 11);
        sViewsWithIds.put(com.valletro.aphclub.R.id.ll_add_intro, 12);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_intro, 13);
        // Slot 14 feeds ivAvatarSvga, the fourth constructor argument, even though it is mapped
        // after tv_intro.
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_avatar_svga, 14);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_invited_date, 15);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_inviter_nickname, 16);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_nickname, 17);
        sViewsWithIds.put(com.valletro.aphclub.R.id.tv_fans_count, 18);
        sViewsWithIds.put(com.valletro.aphclub.R.id.iv_inviter_avatar, 19);
    }
    // views
    @NonNull
    private final ImmerseLinearLayout mboundView0;

    public FragmentMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: the root plus the nineteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, tv_name_vip
        // is slot 5 and tv_name_id is slot 6, yet tvNameId comes first as bindings[6], then
        // tvNameVip as bindings[5].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageButton) bindings[2]
            , (AvatarView) bindings[4]
            , (AvatarView) bindings[14]
            , (LinearLayout) bindings[12]
            , (SmartRefreshLayout) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (AvatarView) bindings[19]
            );
        // Slot 0 holds the root, and this cast throws ClassCastException if the layout root is not
        // an ImmerseLinearLayout.
        this.mboundView0 = (ImmerseLinearLayout) bindings[0];
        // Clears the tag the inflated root carried before setRootTag(root) ties root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is ever used, and invalidateAll resets the flags to it whatever
                // their prior value.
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
        // Accepts any id, discards the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
