/*
 * Concrete binding for a fans fragment layout that declares no variables. mapBindings walks the
 * root into five slots: the ImmerseLinearLayout root at slot 0, and four views with ids at the
 * slots sViewsWithIds gives them. The private constructor hands those views to
 * FragmentFansBinding, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.push.R;

public class FragmentFansBindingImpl extends FragmentFansBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array; the ids come from two R
    // classes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(com.valletro.aphclub.R.id.srl_fans, 3);
    sViewsWithIds.put(com.valletro.aphclub.R.id.rv_fans, 4);
  }

  @NonNull
  private final com.valletro.common.widget.immerselayout.ImmerseLinearLayout rootLayout;

  /**
   * All bits set, so the binding counts as pending until executeBindings first clears it.
   */
  private long dirtyFlags = -1L;


  public FragmentFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  private FragmentFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must match the slot numbers in sViewsWithIds, e.g. slot 3 is the
      // SmartRefreshLayout.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.valletro.common.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
