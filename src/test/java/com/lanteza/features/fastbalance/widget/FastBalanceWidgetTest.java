package com.lanteza.features.fastbalance.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.greecefcu.imobile.R;
import com.lanteza.AppUnderTest;
import com.lanteza.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import standin.BankServer;
import standin.SignInDesk;

@RunWith(RobolectricTestRunner.class)
public class FastBalanceWidgetTest {
    private static final int WIDGET_ID = 7;

    private final Context mContext = RuntimeEnvironment.getApplication();
    private final AppWidgetManager mManager = AppWidgetManager.getInstance(mContext);
    private BankServer mServer;

    @Before
    public void startServerAndApp() throws Exception {
        mServer = AppUnderTest.startServer();
        AppUnderTest.start(new Intent(Intent.ACTION_MAIN));
    }

    @After
    public void stopServer() {
        AppUnderTest.stop(mServer);
    }

    /** The launcher asks the widget on the home screen to update itself. */
    private View updateWidget() throws Exception {
        ComponentName provider = new ComponentName(mContext, FastBalanceWidgetProvider.class);
        shadowOf(mManager).bindAppWidgetId(WIDGET_ID, provider);
        View initial = shadowOf(mManager).getViewFor(WIDGET_ID);
        mContext.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID}));
        AppUnderTest.runUntil(() -> shadowOf(mManager).getViewFor(WIDGET_ID) != initial);
        return shadowOf(mManager).getViewFor(WIDGET_ID);
    }

    @Test
    public void theWidgetShowsTheFastBalancesTheBankServes() throws Exception {
        MainApplication.registerFastBalances();
        mServer.signInDesk.fastBalances.put(MainApplication.getDeclaredDeviceId(), List.of(new SignInDesk.Account("Everyday",
                "1234", "Checking", false, "1250.50", "1300.00")));

        ListView list = updateWidget().findViewById(R.id.fastbalance_widget_list);

        // the launcher binds the widget's service for the rows of the list
        Intent rows = ReflectionHelpers.callInstanceMethod(list.getAdapter(), "getRemoteViewsServiceIntent");
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(FastBalanceWidgetService.class, rows)
                .create().get().onGetViewFactory(rows);
        factory.onDataSetChanged();
        assertEquals(1, factory.getCount());
        View row = factory.getViewAt(0).apply(mContext, list);
        assertEquals("Everyday", ((TextView) row.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("$1,250.50", ((TextView) row.findViewById(R.id.tv_available_balance)).getText().toString());
        assertEquals(mContext.getString(R.string.fastbalance_widget_fast_balance_current) + " $1,300.00",
                ((TextView) row.findViewById(R.id.tv_current_balance)).getText().toString());
    }

    @Test
    public void withoutChosenAccountsTheWidgetSaysHowToChooseThem() throws Exception {
        TextView message = updateWidget().findViewById(R.id.fastbalance_widget_message);
        assertEquals(mContext.getString(R.string.fastbalance_message_fast_balance_instruction), message.getText().toString());

        MainApplication.registerFastBalances();
        message = updateWidget().findViewById(R.id.fastbalance_widget_message);
        assertEquals(mContext.getString(R.string.fastbalance_widget_fast_balance_default_instruction), message.getText().toString());
    }

    @Test
    public void aFailedUpdateShowsTheGeneralErrorWithItsContactNumber() throws Exception {
        MainApplication.registerFastBalances();
        AppUnderTest.stop(mServer);

        TextView message = updateWidget().findViewById(R.id.fastbalance_widget_message);
        assertEquals("We are unable to complete your request right now. Please try again later or call 1-800-555-0100.",
                message.getText().toString());
    }
}
