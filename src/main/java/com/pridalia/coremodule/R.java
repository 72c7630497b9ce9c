package com.pridalia.coremodule;

/**
 * The resource ids of the module, pinned to these numbers in res/values/public.xml.
 */
public final class R {

    /**
     * Animation resource IDs. Refer to the named constants, never to the raw numbers.
     */
    public static final class anim {
        public static final int push_left_in = 0x7f010026;

        public static final int push_left_out = 0x7f010027;

        public static final int push_right_in = 0x7f010028;

        public static final int push_right_out = 0x7f010029;
    }

    /**
     * Theme attribute ID. It is resolved against the current theme at runtime.
     */
    public static final class attr {
        public static final int colorPrimaryDark = 0x7f0400fa;
    }

    /**
     * View and menu-item IDs used to look up layout and menu elements.
     */
    public static final class id {
        public static final int Toolbar = 0x7f0a0037;

        public static final int menu_logout = 0x7f0a0628;

        public static final int rootLayout = 0x7f0a0791;
    }

    /**
     * Menu resource ID to inflate for the base toolbar.
     */
    public static final class menu {
        public static final int menu_toolbar_base = 0x7f0e0002;
    }

    /**
     * Raw resource ID. Open it through Resources, not by a file path.
     */
    public static final class raw {
        public static final int dma_shared_errors_gen = 0x7f110019;
    }

    /**
     * String resource IDs. Resolve them through a Context to get the text.
     */
    public static final class string {
        public static final int promptSubstitutionPattern = 0x7f1209a6;

        public static final int shared_btn_ok = 0x7f120a2d;

        public static final int shared_cd_toolbar_back = 0x7f120a38;
    }
}
