/*
 * Declares typed view fields for the activity_update_user_name layout and static entry points that
 * build a binding for it, either by inflating the layout or by wrapping a view that was already
 * inflated. Each short method supplies the default binding component from DataBindingUtil and
 * forwards to a deprecated overload that takes the component explicitly. Those overloads hand the
 * layout id to ViewDataBinding, which creates the concrete binding.
 * ActivityUpdateUserNameBindingImpl casts its mapped slots and supplies the six views through the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

/**
 * Abstract binding for activity_update_user_name. The six views arrive in this constructor's
 * parameter order.
 */
public abstract class ActivityUpdateUserNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with id tv_user_name_delete, which the subclass casts to ImageView.
   */
  @NonNull
  public final ImageView clearImage;

  /**
   * ViewDataBinding uses _localFieldCount to size its observed-field tracking. The subclass passes
   * 0 and supplies the views in exactly this parameter order.
   */
  public ActivityUpdateUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, ImageView backImage, TextView descText, TextView saveText,
      TextView titleText, ImageView clearImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.backImage = backImage;
    this.descText = descText;
    this.saveText = saveText;
    this.titleText = titleText;
    this.clearImage = clearImage;
  }

  public static ActivityUpdateUserNameBinding bindView(@NonNull View view) {
    // Uses the process-wide default binding component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateUserNameBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which generated binding the library builds for the view. The view must
    // come from activity_update_user_name for the result to be this type.
    return ViewDataBinding.<ActivityUpdateUserNameBinding>bind(bindingComponent, view, R.layout.activity_update_user_name);
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflateLayout(@NonNull LayoutInflater inflate) {
    // Detached inflate; the caller must add the root view to a parent.
    return inflateLayoutDetached(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateUserNameBinding inflateLayoutAttach(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, attachToRoot has no effect when root is null.
    return inflateLayoutWithComponent(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserNameBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflate, R.layout.activity_update_user_name, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateUserNameBinding inflateLayoutDetached(@NonNull LayoutInflater inflate,
      @Nullable Object bindingComponent) {
    // A null parent means the XML root's layout params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflate, R.layout.activity_update_user_name, null, false, bindingComponent);
  }
}
