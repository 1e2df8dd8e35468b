/*
 * Declares the typed view fields for the login pick-avatar fragment layout and the static entry
 * points that create them. The bind overloads attach to an already inflated view, and the inflate
 * overloads inflate R.layout.fragment_login_pick_avatar. Each short overload passes
 * DataBindingUtil's default component to its deprecated counterpart, which does the real work
 * through ViewDataBinding. A concrete subclass supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;
import com.valletro.common.widget.AvatarView;
import com.valletro.common.widget.ToolBar;

public abstract class FragmentLoginPickAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ToolBar toolBar;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView registerText;

    public FragmentLoginPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar
        , ToolBar toolBar
        , TextView nextText
        , TextView registerText
    ) {
        // The fields are final and set once here, so a binding never points at different views
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.toolBar = toolBar;
        this.nextText = nextText;
        this.registerText = registerText;
    }

    public static FragmentLoginPickAvatarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentLoginPickAvatarBinding bind(@NonNull View view,
        @Nullable java.lang.Object component) {
        // The layout id tells the base class which binding class to create for the view; the
        // result is cast to this type.
        return (FragmentLoginPickAvatarBinding)bind(component, view, R.layout.fragment_login_pick_avatar);
    }

    @NonNull
    public static FragmentLoginPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginPickAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentLoginPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Passes the caller's parent and attach flag straight through; with attachToRoot false the
        // parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pick_avatar,
            root, attachToRoot, component);
    }

    /**
     * @deprecated
     * Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentLoginPickAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable java.lang.Object component) {
        // No parent and no attach, so the root view is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_pick_avatar,
            null, false, component);
    }
}
