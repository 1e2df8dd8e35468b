/*
 * Typed view holder for the activity_search_child layout. The eight final fields hold its buttons,
 * titles, search input, result list and empty text, each set once in the constructor. The static
 * bind and inflate overloads either wrap an existing view or inflate the layout. Every path ends
 * in ViewDataBinding's bind or inflateInternal with this layout id, and the overloads without a
 * component fill in DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;

public abstract class ActivitySearchChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView hotTitleText;

    @NonNull
    public final TextView historyTitleText;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    /**
     * Takes the views in the fixed order listed here; the base class gets the component, the root
     * and the count of observed local fields.
     */
    public ActivitySearchChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ImageView clearButton
        , TextView cancelText
        , TextView hotTitleText
        , TextView historyTitleText
        , EditText searchInput
        , RecyclerView resultList
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.cancelText = cancelText;
        this.hotTitleText = hotTitleText;
        this.historyTitleText = historyTitleText;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivitySearchChildBinding bind(@NonNull final View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivitySearchChildBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchChildBinding bind(@NonNull final View root,
        @Nullable final Object bindingComponent) {
        // The layout id is what lets the mapper pick the binding class for the view, and the cast
        // relies on root having come from activity_search_child.
        return (ActivitySearchChildBinding)bind(bindingComponent, root, R.layout.activity_search_child);
    }

    @NonNull
    public static ActivitySearchChildBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchChildBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_search_child, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchChildBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        return inflateInternal(inflater, R.layout.activity_search_child, null, false, bindingComponent);
    }
}
