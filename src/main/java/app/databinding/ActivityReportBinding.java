/*
 * Typed handle on the report screen's layout: its action text, content input and character
 * counter, title, reason list and toolbar are held as final fields. Every static bind and inflate
 * overload funnels into ViewDataBinding's bind or inflateInternal with the activity_report layout
 * id. When the caller supplies no component, DataBindingUtil's default component is used. A
 * concrete subclass looks up the views and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.aphclub.R;
import com.valletro.common.widget.ToolBar;

public abstract class ActivityReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final TextView contentCountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView reasonsList;

    @NonNull
    public final ToolBar toolBar;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is passed through
     * so ViewDataBinding can size its tracking of observed fields.
     */
    public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , EditText contentInput
        , TextView contentCountText
        , TextView titleText
        , RecyclerView reasonsList
        , ToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.contentInput = contentInput;
        this.contentCountText = contentCountText;
        this.titleText = titleText;
        this.reasonsList = reasonsList;
        this.toolBar = toolBar;
    }

    public static ActivityReportBinding bind(@NonNull final View root) {
        // Same as the two-argument form, but with whatever default component is set on
        // DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull final View root,
        @Nullable final Object bindingComponent) {
        // The layout id picks which binding class is built for root, and the downcast depends on
        // root having been inflated from activity_report.
        return (ActivityReportBinding)bind(bindingComponent, root, R.layout.activity_report);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument form, filling in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final android.view.ViewGroup root, final boolean attachToRoot,
        @Nullable final Object bindingComponent) {
        // inflateInternal inflates activity_report and returns its binding. With attachToRoot
        // false, root only supplies layout parameters and the view is not added to it.
        return inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final Object bindingComponent) {
        // A null parent with attachToRoot false inflates the view standalone, so it gets no layout
        // parameters from any parent.
        return inflateInternal(inflater, R.layout.activity_report, null, false, bindingComponent);
    }
}
