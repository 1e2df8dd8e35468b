/*
 * Implements the pick-avatar binding with no variables or expressions, so its work is limited to
 * mapping views at construction and keeping one dirty flag. The public constructor has mapBindings
 * fill a five-slot array. The private constructor hands four slots to
 * ActivitySettingPickAvatarBinding and keeps slot 0 as the ImmerseConstraintLayout root. It ends
 * with invalidateAll, which sets the flag and requests a rebind; executeBindings then only resets
 * the flag to 0.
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
import com.valletro.common.widget.immerselayout.ImmerseConstraintLayout;

public class ActivitySettingPickAvatarBindingImpl extends ActivitySettingPickAvatarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolBar, 1);
    // tv_register lands in slot 2 and tv_next in slot 4. The private constructor passes them in
    // the parent's parameter order, so registerText gets slot 2 and nextText gets slot 4. A new id
    // therefore needs both a put here and a matching argument there.
    sViewsWithIds.put(R.id.tv_register, 2);
    sViewsWithIds.put(R.id.avatarView, 3);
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

  public ActivitySettingPickAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySettingPickAvatarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarView) bindings[3]
        , (ToolBar) bindings[1]
        , (TextView) bindings[4]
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
