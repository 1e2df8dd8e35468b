/*
 * Keeps its own stack of destination ids in step with the fragments it adds: the fragment for
 * position i gets tag(i). The top fragment is the FragmentManager's primary navigation fragment,
 * which navigate hides and popBackStack replaces with the one below. Only the ids are saved with
 * the controller's state; the fragments come back through the FragmentManager under the same tags,
 * so the indices line up again after restore. Both navigate and popBackStack do nothing once the
 * manager's state is saved.
 */
package lib.module.base.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;

/**
 * Navigates between the fragment destinations of a graph ({@code <fragment>}) by adding the new
 * fragment and hiding the current one, instead of replacing it: the fragments below on the back
 * stack stay alive with their views and state (the main screen keeps its tabs). Going back removes
 * the top fragment and shows the one below.
 */
@Navigator.Name("fragment")
public class HostFragmentNavigator extends Navigator<FragmentNavigator.Destination> {
    private static final String KEY_BACK_STACK = "host_fragment_navigator_back_stack";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /** The destination ids on the back stack; the fragment of entry i is tagged tag(i). */
    private final ArrayDeque<Integer> backStack = new ArrayDeque<>();

    public HostFragmentNavigator(@NonNull Context context, @NonNull FragmentManager fragmentManager,
            int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Tags come from stack positions, so popBackStack can find the top fragment and the one below
     * it by index alone. For example, the first destination is tagged host_fragment_0 and the
     * second host_fragment_1.
     */
    private static String tag(int index) {
        return "host_fragment_" + index;
    }

    @NonNull
    @Override
    public FragmentNavigator.Destination createDestination() {
        return new FragmentNavigator.Destination(this);
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args,
            @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Committing after the state is saved throws, so the request is dropped, and null tells
        // the controller that nothing was added.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        // Single top applies only when the option is set and the same destination is already on
        // top. In that case nothing is added, and the existing fragment keeps its old arguments.
        boolean singleTop = navOptions != null && navOptions.shouldLaunchSingleTop() && !backStack.isEmpty()
                && backStack.peekLast() == destination.getId();
        if (singleTop) {
            return null;
        }
        Fragment fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(),
                destination.getClassName());
        fragment.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }
        // The tag uses the stack size before the id is pushed below, so it matches the index this
        // entry will have.
        transaction.add(containerId, fragment, tag(backStack.size()));
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        transaction.commit();
        backStack.add(destination.getId());
        return destination;
    }

    @Override
    public boolean popBackStack() {
        if (backStack.isEmpty() || fragmentManager.isStateSaved()) {
            return false;
        }
        // Example: with [A, B], removing B leaves size 1, so tag(1) finds B's fragment to remove
        // and tag(0) finds A's to show. Popping the last entry looks up tag(-1), finds nothing and
        // clears the primary navigation fragment.
        backStack.removeLast();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment top = fragmentManager.findFragmentByTag(tag(backStack.size()));
        if (top != null) {
            transaction.remove(top);
        }
        Fragment below = fragmentManager.findFragmentByTag(tag(backStack.size() - 1));
        if (below != null) {
            transaction.show(below);
        }
        transaction.setPrimaryNavigationFragment(below);
        transaction.setReorderingAllowed(true);
        transaction.commit();
        return true;
    }

    @Nullable
    @Override
    public Bundle onSaveState() {
        Bundle state = new Bundle();
        int[] ids = new int[backStack.size()];
        int i = 0;
        // Ids are written bottom to top, the deque's iteration order, and onRestoreState adds them
        // back in that same order.
        for (Integer id : backStack) {
            ids[i++] = id;
        }
        state.putIntArray(KEY_BACK_STACK, ids);
        return state;
    }

    @Override
    public void onRestoreState(@NonNull Bundle savedState) {
        int[] ids = savedState.getIntArray(KEY_BACK_STACK);
        if (ids != null) {
            backStack.clear();
            for (int id : ids) {
                backStack.add(id);
            }
        }
    }
}
