package com.lanteza.view;

import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.NavigationMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's navigation menus into the tabs of the main screen.
 */
public final class NavigationMenuMapper {
    /** The tab ribbon shows at most this many tabs. */
    static final int MAX_TABS = 5;

    private NavigationMenuMapper() {
    }

    /** The menus that can be tabs, in the server's order, at most MAX_TABS. */
    public static List<NavigationMenu> prioritize(List<NavigationMenu> navigationMenus) {
        List<NavigationMenu> tabs = new ArrayList<>();
        for (NavigationMenu menu : navigationMenus) {
            if (tabs.size() < MAX_TABS && menu.getTitle() != null && !menu.getUrl().isEmpty()) {
                tabs.add(menu);
            }
        }
        return tabs;
    }

    public static Iterable<NavigationMenuItem> transform(List<NavigationMenu> navigationMenus) {
        List<NavigationMenuItem> items = new ArrayList<>();
        for (NavigationMenu menu : navigationMenus) {
            items.add(new NavigationMenuItem(menu.getTitle(), R.drawable.ic_tab, menu.getUrl()));
        }
        return items;
    }
}
