/*
 * Implements the room user-list item binding for a layout with no variables or expressions, whose
 * root is a LinearLayout. The public constructor asks mapBindings for a four-slot array. The
 * private constructor passes slots 1 to 3 to ItemRoomUserlist1Binding, keeps slot 0 as the root
 * and makes the binding the root's tag. It then calls invalidateAll, which sets the single dirty
 * flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.aphclub.widget.ChatRoomSeatUserView;

public class ItemRoomUserlist1BindingImpl extends ItemRoomUserlist1Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // csv, iv_host_sign and tv_name take slots 1, 2 and 3, the same order as the parent's
    // constructor parameters. With slot 0 for the root, the size passed to mapBindings is 4.
    sViewsWithIds.put(R.id.csv, 1);
    sViewsWithIds.put(R.id.iv_host_sign, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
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
    requestRebind();
  }

  public ItemRoomUserlist1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemRoomUserlist1BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ChatRoomSeatUserView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
