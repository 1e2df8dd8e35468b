/*
 * Concrete binding for fragment_login_captcha with no variables or observed fields. mapBindings
 * fills an eight-slot array from the inflated tree: slot 0 is the ImmerseConstraintLayout root,
 * and slots 1 to 7 hold the views listed in sViewsWithIds. The private constructor passes seven of
 * these to the parent and keeps the root in its own field. dirtyFlags only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public class FragmentLoginCaptchaBindingImpl extends FragmentLoginCaptchaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indices follow layout order, from toolBar at 1 to tv_privacy_agreement at 7. This is not the
    // order of the parent's constructor parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolBar, 1);
    sViewsWithIds.put(R.id.tv_register, 2);
    sViewsWithIds.put(R.id.ll_input, 3);
    sViewsWithIds.put(R.id.et_captcha, 4);
    sViewsWithIds.put(R.id.tv_next, 5);
    sViewsWithIds.put(R.id.tv_no_captcha, 6);
    sViewsWithIds.put(R.id.tv_privacy_agreement, 7);
  }

  /**
   * The parent has no field for the root, so it is held here.
   */
  @NonNull
  private final com.valletro.common.widget.immerselayout.ImmerseConstraintLayout rootLayout;

  /**
   * All bits are set at start, so a first bind counts as pending.
   */
  private long dirtyFlags = -1L;


  public FragmentLoginCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 8 covers the root at slot 0 plus the seven id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // No views change here, and only the pending flag is reset.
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
      // Marks a bind as pending before requestRebind schedules executeBindings.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // No local fields are observed, so this always returns false.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
  }

  private FragmentLoginCaptchaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Slots are reordered to fit the parent's alphabetical parameters. For example, et_captcha
      // in slot 4 goes first as etCaptcha, and tv_register in slot 2 goes last.
      super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valletro.common.widget.ToolBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.valletro.common.widget.immerselayout.ImmerseConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on to find the root.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Sets the pending flag and schedules the first executeBindings.
        invalidateAll();
    }
}
