package nz.co.mcom.toolkit.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobilitiDataAdapter2Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void returnsAValueSetByAnEarlierInstance() {
        new MobilitiDataAdapter2(context, new AESEncrypterAdapter()).set("rememberMe", "true");

        assertTrue(new MobilitiDataAdapter2(context, new AESEncrypterAdapter()).get("rememberMe", false));
    }

    @Test
    public void storesNoPlainValueAndGivesTheDefaultForAnUnsetOrRemovedKey() {
        SharedPreferences stored = context.getSharedPreferences("mobiliti_data", Context.MODE_PRIVATE);
        // the application's start stores its own values: begin with an empty store
        stored.edit().clear().commit();
        MobilitiDataAdapter2 adapter = new MobilitiDataAdapter2(context, new AESEncrypterAdapter());
        adapter.set("enrolled", "true");
        adapter.set("shown", "false");

        assertEquals(2, stored.getAll().size());
        assertFalse(stored.getAll().containsValue("true"));
        assertFalse(stored.getAll().containsValue("false"));
        assertFalse(adapter.get("shown", true));
        assertTrue(adapter.get("never set", true));

        adapter.set("enrolled", null);
        assertTrue(adapter.get("enrolled", true));
    }
}
