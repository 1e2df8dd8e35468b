/*
 * Concrete binding for fragment_main_friends that maps five view slots and holds no variables.
 * mapBindings places the ImmerseCoordinatorLayout root in slot 0 and the ids from sViewsWithIds in
 * slots 1 to 4. The private constructor hands slots 1 to 4 to the parent in its parameter order
 * and keeps the root locally. dirtyFlags only marks whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMainFriendsBindingImpl extends FragmentMainFriendsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This id comes from the common module's R, while the other three come from the app's R.
    sViewsWithIds.put(com.valletro.common.R.id.toolbar, 1);
    sViewsWithIds.put(com.valletro.aphclub.R.id.ib_toolbar_friends_search, 2);
    sViewsWithIds.put(com.valletro.aphclub.R.id.srl_friends, 3);
    sViewsWithIds.put(com.valletro.aphclub.R.id.rv_friends, 4);
  }

  /**
   * Slot 0 is cast to ImmerseCoordinatorLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final com.valletro.common.widget.immerselayout.ImmerseCoordinatorLayout rootLayout;

  /**
   * Starts as -1 so a bind is pending before the first executeBindings.
   */
  private long dirtyFlags = -1L;


  public FragmentMainFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus the four mapped ids at indices 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Nothing to bind, so only the flag is reset.
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Flags a pending bind, and requestRebind then schedules executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No observable fields are registered, so no change causes a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
  }

  private FragmentMainFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in the parent's parameter order: searchButton from slot 2, recyclerView
      // from slot 4, refreshLayout from slot 3 and toolbar from slot 1.
      super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (com.valletro.common.widget.immerselayout.ImmerseCoordinatorLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets the pending flag and schedules the first bind.
        invalidateAll();
    }
}
