/*
 * Implements the single-title item binding for a layout with no variables or expressions, whose
 * root is a LinearLayout. The public constructor has mapBindings fill a two-slot array. The
 * private constructor passes slot 1 to ItemRoomUserlist24Binding as titleText, keeps slot 0 as the
 * root and tags the root with this binding. It then calls invalidateAll, which sets the dirty flag
 * that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.push.R;

public class ItemRoomUserlist24BindingImpl extends ItemRoomUserlist24Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tv_title takes slot 1 and the LinearLayout root takes slot 0, so mapBindings is asked for
    // two slots.
    sViewsWithIds.put(R.id.tv_title, 1);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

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
    // requestRebind is called after the lock is released, and it schedules executeBindings rather
    // than running it inline.
    requestRebind();
  }

  public ItemRoomUserlist24BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRoomUserlist24BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
