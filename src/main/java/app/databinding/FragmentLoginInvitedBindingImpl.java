/*
 * Wires the fragment_login_invited views into the base binding. A static id-to-slot table drives
 * mapBindings over the root, and the private constructor hands the mapped views to the parent and
 * then marks the binding dirty. The layout has no variables or observed fields, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.ToolBar;

/**
 * Fills FragmentLoginInvitedBinding with the views of fragment_login_invited that LoginInvitedFragment
 * uses; the layout has no tip, invite code or confirm view, so those fields stay null.
 */
public class FragmentLoginInvitedBindingImpl extends FragmentLoginInvitedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so these four ids fill slots 1 to 4.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.avatarView, 2);
    sViewsWithIds.put(R.id.tv_your_inviter, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
  }

  /**
   * Every bit starts set, and the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentLoginInvitedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root plus the four ids, and every slot number above must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLoginInvitedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three nulls fill the parent's middle parameters, and the TextView from slot 4 goes last.
    super(bindingComponent, root, 0, (AvatarView) bindings[2], (ToolBar) bindings[1], (TextView) bindings[3],
        null, null, null, (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
