/*
 * Implements the phone-login binding for a layout with no variables or expressions. The public
 * constructor has mapBindings fill an eight-slot array from the view tree. The private constructor
 * passes seven slots to FragmentLoginPhoneBinding in its parameter order and keeps slot 0 as the
 * ImmerseConstraintLayout root. It moves the binding tag onto the root and calls invalidateAll.
 * That call sets the dirty flag to 1 and schedules a rebind, in which executeBindings clears the
 * flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;
import com.valletro.common.widget.immerselayout.ImmerseConstraintLayout;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The private constructor reads these indices: et_phone 4, iv_agree 6, ll_input 3, toolBar 1,
    // tv_next 5, tv_privacy_agreement 7 and tv_register 2. With slot 0 for the root, mapBindings
    // needs size 8.
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.tv_register, 2);
    sViewsWithIds.put(R.id.ll_input, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
    sViewsWithIds.put(R.id.iv_agree, 6);
    sViewsWithIds.put(R.id.tv_privacy_agreement, 7);
  }

  // views
  @NonNull
  private final ImmerseConstraintLayout rootLayout;

  /**
   * There are no variables or expressions to apply, so a rebind only marks the binding clean, and
   * hasPendingBindings then returns false.
   */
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

  public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (ToolBar) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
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
