/*
 * Finds the search screen's views under an inflated root and hands them to
 * ActivitySearchChildBinding's constructor. It then keeps a single dirty flag: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. With no variables, a rebind
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;

/**
 * Fills ActivitySearchChildBinding with the views of activity_search_child; the layout has no back
 * button and no hot or history titles, so those fields stay null.
 */
public class ActivitySearchChildBindingImpl extends ActivitySearchChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers index the array mapBindings returns. Slot 0 is the root, so these ids take
    // slots 1 to 5.
    sViewsWithIds.put(R.id.iv_search_delete, 1);
    sViewsWithIds.put(R.id.searchCancelTv, 2);
    sViewsWithIds.put(R.id.search_et, 3);
    sViewsWithIds.put(R.id.searchRv, 4);
    sViewsWithIds.put(R.id.searchEmpty, 5);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySearchChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five ids above. An id mapped to slot 6 or more would
    // need this raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySearchChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order: slot 1 becomes clearButton, 2 cancelText, 3
    // searchInput, 4 resultList and 5 emptyText.
    super(bindingComponent, root, 0, null, (ImageView) bindings[1], (TextView) bindings[2], null, null,
        (EditText) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
