/*
 * Holds typed references to the four views of fragment_login_nickname and offers static ways to
 * get the binding, either by inflating the layout or by wrapping an inflated view. The short
 * overloads supply DataBindingUtil's default component and forward to deprecated overloads, which
 * pass the layout id to ViewDataBinding. FragmentLoginNicknameBindingImpl fills the fields from
 * its mapped slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;

/**
 * Holds the views of R.layout.fragment_login_nickname: the nickname input, the read-only nickname,
 * the next button and the tool bar.
 */
public abstract class FragmentLoginNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields, and it
   * passes the views in this parameter order.
   */
  public FragmentLoginNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, ToolBar toolBar, TextView tvNickname, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.toolBar = toolBar;
    this.tvNickname = tvNickname;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentLoginNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the root view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNicknameBinding>inflateInternal(inflater, R.layout.fragment_login_nickname, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginNicknameBinding>inflateInternal(inflater, R.layout.fragment_login_nickname, null, false, component);
  }

  public static FragmentLoginNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_login_nickname.
    return (FragmentLoginNicknameBinding)bind(component, view, R.layout.fragment_login_nickname);
  }
}
