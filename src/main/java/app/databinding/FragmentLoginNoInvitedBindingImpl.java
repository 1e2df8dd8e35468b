/*
 * Implements the no-invite login binding for a layout with no variables or expressions. The public
 * constructor asks mapBindings for a seven-slot array covering the ImmerseConstraintLayout root
 * and six id-bearing views. The private constructor casts each slot to the type
 * FragmentLoginNoInvitedBinding expects, keeps the root and moves the binding tag onto it. It then
 * calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind. executeBindings only
 * returns the flag to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;
import com.valletro.common.widget.immerselayout.ImmerseConstraintLayout;

public class FragmentLoginNoInvitedBindingImpl extends FragmentLoginNoInvitedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 6 go to the six id-bearing views, and slot 0 is kept for the root, hence the size
    // 7 passed to mapBindings.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.tv_save_information, 2);
    sViewsWithIds.put(R.id.tv_no_invite_hint, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
    sViewsWithIds.put(R.id.tv_more, 6);
  }

  // views
  @NonNull
  private final ImmerseConstraintLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
     return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  public FragmentLoginNoInvitedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Stores slot 0 as rootLayout, clears that view's tag, then sets the root tag to this binding.
   * The clear must come first because setRootTag may write the plain view tag, which a later
   * setTag(null) would erase.
   */
  private FragmentLoginNoInvitedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ToolBar) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ImmerseConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
