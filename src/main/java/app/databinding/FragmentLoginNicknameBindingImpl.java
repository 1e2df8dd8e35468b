/*
 * Binds the four id-carrying views of fragment_login_nickname. The public constructor runs
 * mapBindings with the static id table, and the private one casts each slot, passes the views to
 * the parent and schedules a first pass. The dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it because the layout has no expressions.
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

/**
 * Fills FragmentLoginNicknameBinding with the views found under the root. There are no variables and
 * no observed fields.
 */
public class FragmentLoginNicknameBindingImpl extends FragmentLoginNicknameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, and these ids fill slots 1 to 4.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.et_nickname, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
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

  public FragmentLoginNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 slots cover the root and the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentLoginNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, so slot 2 comes first as etNickname and slot 1 comes
    // second as toolBar.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (ToolBar) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ImmerseConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
