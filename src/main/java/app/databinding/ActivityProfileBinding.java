/*
 * Gives typed access to the activity_profile layout through twenty-three final view fields: five
 * AvatarViews, thirteen TextViews, two ImageViews, one LinearLayout, one RelativeLayout and one
 * plain View. A subclass locates the views and passes them to the constructor in declaration
 * order, which stores each one unchanged. The static inflate overloads build the layout via
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing tree via
 * ViewDataBinding.bind; both return that subclass typed as this class. Overloads lacking a
 * component supply DataBindingUtil.getDefaultComponent().
 */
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

public abstract class ActivityProfileBinding extends ViewDataBinding {

  @NonNull
  public final AvatarView avatar1;

  @NonNull
  public final AvatarView avatar2;

  @NonNull
  public final AvatarView avatar3;

  @NonNull
  public final LinearLayout constraintSameAttention;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AvatarView ivInviterAvatar;

  @NonNull
  public final ImageView ivToolbarClose;

  @NonNull
  public final ImageView ivToolbarMore;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBia;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInviteRecommend;

  @NonNull
  public final TextView tvInviterDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSameAttention;

  /**
   * Only View methods are reachable through this field, so any call specific to the layout needs a
   * cast by the caller.
   */
  @NonNull
  public final View viewInviterArea;

  /**
   * Views are matched by position in declaration order. constraintSameAttention sits between avatar3 and
   * ivAvatar, and rlToolbar sits between ivToolbarMore and tvAttention. The thirteen TextViews, the five
   * AvatarViews and the two ImageViews each share a type, so swapping two of them compiles
   * silently. viewInviterArea is typed as a plain View, so any view type fits it.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar1, AvatarView avatar2, AvatarView avatar3, LinearLayout constraintSameAttention,
      AvatarView ivAvatar, AvatarView ivInviterAvatar, ImageView ivToolbarClose, ImageView ivToolbarMore,
      RelativeLayout rlToolbar, TextView tvAttention, TextView tvBia, TextView tvBlock,
      TextView tvFans, TextView tvFansCount, TextView tvFollow, TextView tvFollowCount, TextView tvFollowed,
      TextView tvId, TextView tvInviteRecommend, TextView tvInviterDate, TextView tvNickname, TextView tvSameAttention,
      View viewInviterArea) {
    // Java requires super to run first, so none of the views are assigned yet while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // No null check is made, so the @NonNull annotations rely on the subclass passing views it
    // actually found.
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.constraintSameAttention = constraintSameAttention;
    this.ivAvatar = ivAvatar;
    this.ivInviterAvatar = ivInviterAvatar;
    this.ivToolbarClose = ivToolbarClose;
    this.ivToolbarMore = ivToolbarMore;
    this.rlToolbar = rlToolbar;
    this.tvAttention = tvAttention;
    this.tvBia = tvBia;
    this.tvBlock = tvBlock;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowed = tvFollowed;
    this.tvId = tvId;
    this.tvInviteRecommend = tvInviteRecommend;
    this.tvInviterDate = tvInviterDate;
    this.tvNickname = tvNickname;
    this.tvSameAttention = tvSameAttention;
    this.viewInviterArea = viewInviterArea;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root's layout parameters against a
    // parent, so they are dropped and the caller must attach the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root correct layout params without the
    // view being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Forwards with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked at compile time, so a non-null binding of another class throws
    // ClassCastException here.
    return (ActivityProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_profile);
  }
}
