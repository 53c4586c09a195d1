package welbemex.kurogo;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welbemex.kurogo.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Test
    public void launcherShowsTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.binding.toolbarContainer);
        assertNotNull(activity.binding.navigationMenuContainer);
        assertNotNull(activity.binding.contentFrame);
        assertNotNull(activity.binding.bottomNavigation);
        assertNotNull(activity.binding.navigationDrawer);
    }
}
