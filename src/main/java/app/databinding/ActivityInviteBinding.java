/*
 * Declares the view fields and the inflate and bind entry points for the invite screen layout,
 * plus one bindable variable holding an InviteActivity. The constructor only stores the views it
 * is handed; a subclass picks which inflated view fills each parameter and supplies setActivity.
 * Every inflate overload ends in inflateInternal with R.layout.activity_invite, and both bind
 * overloads pass that same layout id, so each entry point yields a binding for that layout cast to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.valletro.aphclub.view.activity.InviteActivity;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the subclass's casts.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout contactPermissionLayout;

  @NonNull
  public final LinearLayout normalTopBar;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final TextView inviteAccountText;

  @NonNull
  public final TextView inviteInfoText;

  @NonNull
  public final TextView phoneInviteText;

  @NonNull
  public final TextView searchBarIcon;

  @NonNull
  public final TextView searchCancelIcon;

  @NonNull
  public final TextView shareCopyText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView searchText;

  @Bindable
  public InviteActivity mActivity;

  /**
   * Parameter order must match the casts in ActivityInviteBindingImpl. Swapping two neighbouring
   * views of the same type would still compile but bind the wrong view.
   */
  public ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, LinearLayout contactPermissionLayout, LinearLayout normalTopBar,
      RelativeLayout searchTopBar, RelativeLayout shareLayout, RecyclerView contactList,
      TextView inviteAccountText, TextView inviteInfoText, TextView phoneInviteText,
      TextView searchBarIcon, TextView searchCancelIcon, TextView shareCopyText, ImageView backIcon,
      TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.contactPermissionLayout = contactPermissionLayout;
    this.normalTopBar = normalTopBar;
    this.searchTopBar = searchTopBar;
    this.shareLayout = shareLayout;
    this.contactList = contactList;
    this.inviteAccountText = inviteAccountText;
    this.inviteInfoText = inviteInfoText;
    this.phoneInviteText = phoneInviteText;
    this.searchBarIcon = searchBarIcon;
    this.searchCancelIcon = searchCancelIcon;
    this.shareCopyText = shareCopyText;
    this.backIcon = backIcon;
    this.searchText = searchText;
  }

  /**
   * Implementations decide whether storing a new activity marks anything dirty or triggers a
   * rebind.
   */
  public abstract void setActivity(@Nullable InviteActivity activity);

  @Nullable
  public InviteActivity getActivity() {
    // Returns whatever setActivity last stored, null before any call.
    return mActivity;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added under root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_invite layout id and casts the result to this type.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
