/*
 * Concrete binding for activity_main with no variables. It maps four views and otherwise only
 * tracks a pending-rebind flag. The public constructor collects the views with mapBindings. The
 * private one then passes slots 0 to 3 to the parent, clears the root's layout tag, registers the
 * binding on the root and requests a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the three id-mapped views take indices 1 to 3 in layout order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fg_nav_host, 1);
    sViewsWithIds.put(R.id.fl_bottom_room, 2);
    sViewsWithIds.put(R.id.rmv_chat, 3);
  }

  /**
   * Initialised to -1, so every bit is set and a bind is reported pending from the start.
   */
  private long dirtyFlags = -1L;


  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers the root plus the three mapped views. It must stay one above the largest
    // index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Only clears the flag, because there are no expressions to apply to views.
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
      // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Nothing is registered for observation, so this never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId without storing anything.
        return true;
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.valletro.aphclub.widget.RoomMiniView) bindings[3]
            );
        // Runs after super has assigned constraintLayout, which is the root view itself. It drops
        // the tag mapBindings used to find that root.
        this.constraintLayout.setTag(null);
        // Ties this binding to the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }
}
