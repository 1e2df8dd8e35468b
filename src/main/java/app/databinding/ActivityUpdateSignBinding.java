/*
 * Typed holder for the activity_update_sign layout, exposing an edit field, a back image and three
 * text views as final fields set once in the constructor. The static factories either bind an
 * inflated view or inflate the layout, with the short forms adding the default component. Every
 * path reaches ViewDataBinding.bind or inflateInternal with R.layout.activity_update_sign.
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

public abstract class ActivityUpdateSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText signEdit;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView signCountText;

  @NonNull
  public final TextView titleText;

  /**
   * Three TextView arguments share a type. A subclass passing them in the wrong order still
   * compiles but wires saveText, signCountText and titleText to the wrong views.
   */
  public ActivityUpdateSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText signEdit, ImageView backImage, TextView saveText, TextView signCountText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signEdit = signEdit;
    this.backImage = backImage;
    this.saveText = saveText;
    this.signCountText = signCountText;
    this.titleText = titleText;
  }

  public static ActivityUpdateSignBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSignBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view as the root; the layout id selects the binding class the library
    // builds for it.
    return ViewDataBinding.<ActivityUpdateSignBinding>bind(bindingComponent, view, R.layout.activity_update_sign);
  }

  @NonNull
  public static ActivityUpdateSignBinding inflateLayout(@NonNull LayoutInflater inflate) {
    // Same as inflateLayoutDetached with the default component, so the view gets no parent.
    return inflateLayoutDetached(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateSignBinding inflateLayoutAttach(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, if attachToRoot is true, also receives the inflated
    // view.
    return inflateLayoutWithComponent(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSignBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflate, R.layout.activity_update_sign, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSignBinding inflateLayoutDetached(@NonNull LayoutInflater inflate,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflate, R.layout.activity_update_sign, null, false, bindingComponent);
  }
}
