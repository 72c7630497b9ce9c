package com.lanteza.features.authentication.services.api;

import com.pridalia.restclient.http.Body;
import com.pridalia.restclient.http.GET;
import com.pridalia.restclient.http.POST;
import com.pridalia.restclient.http.ResponseEvent;
import com.lanteza.features.authentication.services.events.OnGetNavigationMenu;
import com.lanteza.features.authentication.services.events.OnLogin;
import com.lanteza.features.authentication.services.events.OnLogout;
import com.lanteza.features.authentication.services.events.OnPreAuthenticate;
import com.lanteza.features.authentication.services.events.OnRetryPreAuthenticate;
import com.lanteza.features.authentication.services.events.OnSessionRefreshed;
import com.lanteza.features.authentication.services.models.Credentials;
import com.lanteza.features.authentication.services.models.PreAuthenticationRequest;

/**
 * The sign-in calls of the online-banking server.
 */
//CHECKSTYLE.OFF:InterfaceIsType
public interface AuthenticationServiceApi {

    String BASE_PATH = "/api/Authentication";

    String PRE_AUTHENTICATE_PATH = BASE_PATH + "/PreAuthenticate";

    String LOGIN_PATH = BASE_PATH + "/LogIn";

    String LOGOUT_PATH = BASE_PATH + "/LogOut";

    String REFRESH_SESSION_PATH = BASE_PATH + "/RefreshSession";

    String NAVIGATION_MENU_PATH = "/api/NavigationMenu";

    /** Opens a session for this device, before the user signs in. */
    @POST(PRE_AUTHENTICATE_PATH)
    @ResponseEvent(OnPreAuthenticate.class)
    void preAuthenticate(@Body PreAuthenticationRequest request);

    /** The same call, made again when fast balances find no session. */
    @POST(PRE_AUTHENTICATE_PATH)
    @ResponseEvent(OnRetryPreAuthenticate.class)
    void preAuthenticateRetry(@Body PreAuthenticationRequest request);

    @POST(LOGIN_PATH)
    @ResponseEvent(OnLogin.class)
    void login(@Body Credentials credentials);

    @POST(LOGOUT_PATH)
    @ResponseEvent(OnLogout.class)
    void logout();

    @POST(REFRESH_SESSION_PATH)
    @ResponseEvent(OnSessionRefreshed.class)
    void refreshSession();

    @GET(NAVIGATION_MENU_PATH)
    @ResponseEvent(OnGetNavigationMenu.class)
    void getNavigationMenu();
}
//CHECKSTYLE.ON:InterfaceIsType
