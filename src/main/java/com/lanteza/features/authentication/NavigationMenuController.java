package com.lanteza.features.authentication;

import com.lanteza.features.authentication.services.events.OnGetNavigationMenu;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Fetches the signed-in user's navigation menu and posts it on the bus: the list of menus is what
 * tells the main screen that the sign-in is complete. A failed fetch posts an empty list.
 */
public class NavigationMenuController {
    private final Bus mBus;
    private final ServiceApiManagerUtils mServiceApiManagerUtils;
    private boolean mRegistered;

    public NavigationMenuController(Bus bus, ServiceApiManagerUtils serviceApiManagerUtils) {
        mBus = bus;
        mServiceApiManagerUtils = serviceApiManagerUtils;
    }

    public void getNavigationMenu() {
        if (!mRegistered) {
            mBus.register(this);
            mRegistered = true;
        }
        mServiceApiManagerUtils.getAuthenticationServiceApi().getNavigationMenu();
    }

    @Subscribe
    public void onGetNavigationMenu(OnGetNavigationMenu event) {
        mBus.unregister(this);
        mRegistered = false;
        ArrayList<NavigationMenu> menus = event.isSuccessful() ? event.getResult() : null;
        mBus.post(menus != null ? menus : new ArrayList<NavigationMenu>());
    }
}
