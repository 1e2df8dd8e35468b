package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;

/**
 * Typed view references for R.layout.activity_profile. Each field is assigned once in the
 * constructor.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {

  @NonNull
  public final AvatarView avatarOne;

  @NonNull
  public final AvatarView avatarTwo;

  @NonNull
  public final AvatarView avatarThree;

  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final AvatarView avatarFour;

  @NonNull
  public final AvatarView avatarFive;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvEleven;

  @NonNull
  public final TextView tvTwelve;

  @NonNull
  public final TextView tvThirteen;

  @NonNull
  public final View emptyView;

  /**
   * Views are matched by position in declaration order. layoutRow sits between avatarThree and
   * avatarFour, and layoutHeader sits between imageTwo and tvOne. The thirteen TextViews, the five
   * AvatarViews and the two ImageViews each share a type, so swapping two of them compiles
   * silently. emptyView is typed as a plain View, so any view type fits it.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarOne, AvatarView avatarTwo, AvatarView avatarThree, LinearLayout layoutRow,
      AvatarView avatarFour, AvatarView avatarFive, ImageView imageOne, ImageView imageTwo,
      RelativeLayout layoutHeader, TextView tvOne, TextView tvTwo, TextView tvThree,
      TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven, TextView tvEight,
      TextView tvNine, TextView tvTen, TextView tvEleven, TextView tvTwelve, TextView tvThirteen,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.layoutRow = layoutRow;
    this.avatarFour = avatarFour;
    this.avatarFive = avatarFive;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutHeader = layoutHeader;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.tvEleven = tvEleven;
    this.tvTwelve = tvTwelve;
    this.tvThirteen = tvThirteen;
    this.emptyView = emptyView;
  }

  /**
   * Uses the default binding component and inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * When root is null, attachToRoot is ignored and the result stays detached.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an activity_profile layout.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_profile);
  }
}
