/*
 * Base fragment that sets up the host activity's toolbar and shared menu. Subclasses call setTitle
 * before initToolbar, which finds the toolbar in their view, installs it as the support action bar
 * and wires its up button to the activity's back press. The menu shows a logout entry only while
 * the session is authenticated, and choosing it posts a logout event on the injected bus. The
 * keyboard is hidden on every resume, and on destroy the status bar is set to the theme's
 * colorPrimaryDark.
 */
package com.pridalia.coremodule.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.pridalia.coremodule.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.StartLogoutEvent;
import com.pridalia.coremodule.ui.utils.KeyboardUtils;
import com.pridalia.coremodule.ui.utils.ThemeUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class ToolbarBaseFragment extends Fragment {

    /**
     * String resource id handed to Toolbar.setTitle; it only takes effect if set before
     * initToolbar runs.
     */
    private int customTitle;
    @Inject
    protected Bus mBus;
    protected Toolbar mToolbar;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    protected void setStatusBarColor(int statusBarColor) {
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so entries added by the activity or other fragments do not remain
        // alongside this menu.
        menu.clear();
        if (Session.Companion.isAuthenticated()) {
            inflater.inflate(R.menu.menu_toolbar_base, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_logout) {
            // The bus is injected, so it may still be null here; the item is reported as handled
            // either way.
            if (mBus != null) {
                mBus.post(new StartLogoutEvent(true, false));
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first time.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        // If the activity is already gone, ThemeUtils returns 0 and setStatusBarColor does
        // nothing.
        setStatusBarColor(ThemeUtils.getThemeAttr(R.attr.colorPrimaryDark, getActivity()));
        super.onDestroy();
    }

    protected void showHomeButton(boolean shouldShow) {

        // The host must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(shouldShow);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(shouldShow);
            activity.getSupportActionBar().setHomeActionContentDescription(getString(R.string.shared_cd_toolbar_back));
        }

    }

    /**
     * Only stores the id; the toolbar shows it on the next initToolbar call.
     */
    public void setTitle(int title) {
        customTitle = title;
    }

    protected void initToolbar(View v, boolean shouldShowhomeButton) {
        populateToolbar(v, shouldShowhomeButton);
    }

    private void populateToolbar(View v, boolean shouldShowHomeButton) {
        mToolbar = v.findViewById(R.id.Toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle(customTitle);
            ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            // The action bar must already be installed, because showHomeButton works through
            // getSupportActionBar.
            if (shouldShowHomeButton) {
                showHomeButton(true);
                // Up presses go to the activity's back handling instead of being handled here.
                mToolbar.setNavigationOnClickListener(navigationButton -> getActivity().onBackPressed());
            } else {
                showHomeButton(false);
            }
        }
    }

    /**
     * Always true unless a subclass overrides it.
     */
    public boolean onBackPressed() {
        return true;
    }

}
