/*
 * Concrete binding for fragment_main_friends_collapse with no variables or observed fields.
 * mapBindings gathers five slots: the root in slot 0 and the four mapped ids in slots 1 to 4. The
 * private constructor passes slots 1 to 4 to the parent, keeps the root in rootLayout, clears its
 * layout tag and requests a first bind. dirtyFlags only tracks whether that bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Same ids as FragmentMainFriendsBindingImpl, but the root here is a linear layout. Slot 0 must be cast to
 * that type.
 */
public class FragmentMainFriendsCollapseBindingImpl extends FragmentMainFriendsCollapseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indices 1 to 4 match FragmentMainFriendsBindingImpl, so both parents receive the same
    // slot-to-field mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valletro.common.R.id.toolbar, 1);
    sViewsWithIds.put(com.valletro.aphclub.R.id.ib_toolbar_friends_search, 2);
    sViewsWithIds.put(com.valletro.aphclub.R.id.srl_friends, 3);
    sViewsWithIds.put(com.valletro.aphclub.R.id.rv_friends, 4);
  }

  /**
   * The parent has no field for the root, so it is held here.
   */
  @NonNull
  private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout rootLayout;

  /**
   * Begins with every bit set, so hasPendingBindings returns true until executeBindings runs.
   */
  private long dirtyFlags = -1L;


  public FragmentMainFriendsCollapseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 is the root plus four mapped views. It must stay above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // There are no expressions to apply, so only the flag is cleared.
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
      // Any non-zero value means a bind is pending, and requestRebind schedules it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as accepted without storing it.
        return true;
  }

  private FragmentMainFriendsCollapseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
      // Passed in the parent's parameter order: searchButton from slot 2, recyclerView from slot
      // 4, refreshLayout from slot 3 and toolbar from slot 1.
      super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }
}
