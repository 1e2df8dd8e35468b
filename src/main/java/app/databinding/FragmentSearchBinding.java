/*
 * Typed handle on the search fragment's layout with no view fields, so a binding gives access to
 * the root view only. The bind and inflate overloads pass the fragment_search layout id to
 * ViewDataBinding's bind or inflateInternal. DataBindingUtil's default component is used when the
 * caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.aphclub.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {

    /**
     * With no view fields to store, the constructor only forwards its arguments to
     * ViewDataBinding.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentSearchBinding bind(@NonNull final View root) {
        // Delegates with the default component set on DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull final View root,
        @Nullable final Object bindingComponent) {
        // The cast assumes root was inflated from fragment_search.
        return (FragmentSearchBinding)bind(bindingComponent, root, R.layout.fragment_search);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // Default-component form; it reaches inflateInternal with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Adds the default component and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // Inflates fragment_search and binds it. When attachToRoot is false, root only provides
        // layout parameters.
        return inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // A null parent with no attaching inflates the view standalone, without parent layout
        // parameters.
        return inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
}
