/*
 * Exposes five views of the activity_update_nickname layout as final fields: an EditText, an
 * ImageView and three TextViews. It also provides the static methods that produce a binding for
 * that layout. The inflate overloads without a component add DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_update_nickname. bind(View) forwards to bind(View, Object) in the same way.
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

public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view reference once, in the order received. _localFieldCount goes unchanged to
   * ViewDataBinding, which uses it to size its tracking of observed local fields.
   */
  public ActivityUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameInput, ImageView backImage, TextView countText, TextView saveText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameInput = nicknameInput;
    this.backImage = backImage;
    this.countText = countText;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_nickname, null, false, component);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and the caller attaches the view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUpdateNicknameBinding) ViewDataBinding.bind(component, view, R.layout.activity_update_nickname);
  }
}
