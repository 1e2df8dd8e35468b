/*
 * Binds the change-avatar activity layout, which has no variables or expressions, to typed view
 * references: a ToolBar, an AvatarView and the ImmerseConstraintLayout root. The public
 * constructor has mapBindings walk the view tree into a three-slot array. The private constructor
 * then passes slots 2 and 1 to the parent, keeps slot 0 as the root and tags the root with this
 * binding. It finishes with invalidateAll, which marks the binding dirty and asks for a rebind;
 * executeBindings later only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.ToolBar;
import com.valletro.common.widget.immerselayout.ImmerseConstraintLayout;

public class ActivitySettingChangeAvatarBindingImpl extends ActivitySettingChangeAvatarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is an index into the array mapBindings fills, and slot 0 is kept for the root,
    // so the size passed to mapBindings is the highest slot plus one: 2 + 1 = 3.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.avatarView, 2);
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

  public ActivitySettingChangeAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySettingChangeAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarView) bindings[2]
        , (ToolBar) bindings[1]
        );
    this.rootLayout = (ImmerseConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags holds all ones from its initializer, which runs after super() returns. This call
    // replaces it with 1 and requests a rebind, so executeBindings runs on a later pass.
    invalidateAll();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
