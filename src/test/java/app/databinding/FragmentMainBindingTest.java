/*
 * Inflates fragment_main through DataBindingUtil on an activity that is only created, and checks
 * that the binding maps the layout's views. It then tracks when pending bindings run: the first
 * once the main looper idles, a later one only when the lifecycle owner reaches STARTED.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.valletro.aphclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentMainBindingTest {
    @Test
    public void setContentViewMapsViewsAndRunsBindingsOnceStarted() {
        // Only create() is called, so the activity stays CREATED until controller.start() near the
        // end.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();

        FragmentMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.fragment_main);
        binding.setLifecycleOwner(activity);

        assertTrue(binding instanceof FragmentMainBindingImpl);
        assertSame(activity.findViewById(R.id.ib_bottom_mine), binding.mineButton);
        assertSame(activity.findViewById(R.id.v_bottom_notification_dot), binding.notificationDotView);
        // Binding the root again hands back the same object, since the root already carries this
        // binding.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        // the rebind the constructor asked for runs on the main looper
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());

        // a later change waits until the lifecycle owner is started
        binding.invalidateAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.hasPendingBindings());
        controller.start();
        assertFalse(binding.hasPendingBindings());
    }
}
