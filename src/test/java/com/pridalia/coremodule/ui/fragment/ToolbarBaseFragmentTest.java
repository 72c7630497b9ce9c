package com.pridalia.coremodule.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.pridalia.coremodule.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.StartLogoutEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolbarBaseFragmentTest {

    private final List<StartLogoutEvent> logouts = new ArrayList<>();
    private AppCompatActivity activity;

    @Subscribe
    public void on(StartLogoutEvent event) {
        logouts.add(event);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolbarBaseFragment fragment = new ToolbarBaseFragment();
        Bus bus = new Bus();
        bus.register(this);
        ToolbarBaseFragment_MembersInjector.injectMBus(fragment, bus);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    @After
    public void tearDown() {
        Session.Companion.setAuthenticated(false);
    }

    private Menu optionsMenu() {
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @Test
    public void theLogoutItemPostsStartLogoutEvent() {
        Session.Companion.setAuthenticated(true);

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, optionsMenu().findItem(R.id.menu_logout));

        assertEquals(1, logouts.size());
        assertTrue(logouts.get(0).shouldShowPrompt());
        assertEquals(false, logouts.get(0).shouldForceLogout());
    }

    @Test
    public void theLogoutItemIsOnlyThereWhenAuthenticated() {
        assertNull(optionsMenu().findItem(R.id.menu_logout));
    }
}
