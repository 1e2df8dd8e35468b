/*
 * Concrete binding for activity_login that maps views and holds no variables or observed fields.
 * The public constructor has mapBindings walk the inflated tree into a two-slot array. The private
 * constructor passes slot 1 to the parent, keeps slot 0 as the root, and then requests a first
 * bind. dirtyFlags only records whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 0 is reserved for the root, so the one id-mapped view takes index 1.
    sViewsWithIds.put(com.valletro.aphclub.R.id.nav_host_fragment, 1);
  }

  @NonNull
  private final com.valletro.common.widget.immerselayout.ImmerseConstraintLayout rootLayout;

  /**
   * Every bit starts set, so hasPendingBindings reports true until the first executeBindings runs.
   */
  private long dirtyFlags = -1L;


  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 is the array length: slot 0 for the root plus slot 1 from sViewsWithIds. It must
    // exceed the highest index in that map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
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
      dirtyFlags = 1L;
    }
    // Schedules executePendingBindings, which ends in executeBindings and resets dirtyFlags to 0.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // With zero local fields, nothing is observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps no value, so no variable affects
        // executeBindings.
        return true;
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout = (com.valletro.common.widget.immerselayout.ImmerseConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root once slot 0 has been
        // filled.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }
}
