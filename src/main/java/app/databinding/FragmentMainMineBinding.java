/*
 * Gives typed access to fragment_main_mine through nineteen final view fields, among them a
 * SmartRefreshLayout, the androidx appcompat Toolbar, three AvatarViews and eleven TextViews.
 * FragmentMainMineBindingImpl reads each view from its slot array and passes them in field order,
 * which ends with tvFansCount and ivInviterAvatar rather than grouping them with their kind. The
 * inflate overloads create the tree via ViewDataBinding.inflateInternal and the bind overloads
 * wrap an existing one via ViewDataBinding.bind. When no component is given, the default component
 * from DataBindingUtil is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainMineBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flIntroContainer;

  @NonNull
  public final ImageButton ibToolbarFriendsSearch;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final AvatarView ivAvatarSvga;

  @NonNull
  public final LinearLayout llAddIntro;

  /**
   * This type comes from the com.scwang smart refresh library, not from androidx.
   */
  @NonNull
  public final SmartRefreshLayout srlMine;

  /**
   * This is androidx.appcompat.widget.Toolbar, so the layout's toolbar must be that class or a
   * subclass for the subclass's cast to pass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttentionCount;

  @NonNull
  public final TextView tvAttentionDesc;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvFansDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvInvitedDate;

  @NonNull
  public final TextView tvInviterNickname;

  @NonNull
  public final TextView tvNameId;

  @NonNull
  public final TextView tvNameVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvFansCount;

  /**
   * A third AvatarView alongside ivAvatar and ivAvatarSvga, passed last from slot 19.
   */
  @NonNull
  public final AvatarView ivInviterAvatar;

  /**
   * There are nineteen views, matched by position. ivAvatar and ivAvatarSvga share a type, and so
   * do the nine TextViews. Swapping any of them still compiles but wires the wrong view.
   */
  public FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flIntroContainer, ImageButton ibToolbarFriendsSearch, AvatarView ivAvatar,
      AvatarView ivAvatarSvga, LinearLayout llAddIntro, SmartRefreshLayout srlMine,
      Toolbar toolbar, TextView tvAttentionCount, TextView tvAttentionDesc, TextView tvBindPhone,
      TextView tvFansDesc, TextView tvIntro, TextView tvInvitedDate, TextView tvInviterNickname,
      TextView tvNameId, TextView tvNameVip, TextView tvNickname, TextView tvFansCount,
      AvatarView ivInviterAvatar) {
    // The constructor stores nothing else; the nineteen assignments below keep each view as
    // passed, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flIntroContainer = flIntroContainer;
    this.ibToolbarFriendsSearch = ibToolbarFriendsSearch;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSvga = ivAvatarSvga;
    this.llAddIntro = llAddIntro;
    this.srlMine = srlMine;
    this.toolbar = toolbar;
    this.tvAttentionCount = tvAttentionCount;
    this.tvAttentionDesc = tvAttentionDesc;
    this.tvBindPhone = tvBindPhone;
    this.tvFansDesc = tvFansDesc;
    this.tvIntro = tvIntro;
    this.tvInvitedDate = tvInvitedDate;
    this.tvInviterNickname = tvInviterNickname;
    this.tvNameId = tvNameId;
    this.tvNameVip = tvNameVip;
    this.tvNickname = tvNickname;
    // tvFansCount is the eleventh TextView. The constructor's run of eleven same-typed TextView
    // arguments, from tvAttentionCount to tvFansCount, can therefore be reordered without a
    // compile error.
    this.tvFansCount = tvFansCount;
    this.ivInviterAvatar = ivInviterAvatar;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without layout
    // params derived from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass attachToRoot true only if the caller wants root to adopt the view immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A non-null binding of another class triggers ClassCastException at this cast.
    return (FragmentMainMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_mine);
  }
}
