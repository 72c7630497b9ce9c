package standin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the push token service of Google Play services, which can't be reached here: the
 * device's messaging token, as Firebase's instance id (and through it FirebaseMessaging.getToken())
 * answers it. Each test starts with a new token; a test may rotate it, or make the service
 * unreachable.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
    private static String sToken = newToken();

    /** Gives the device a new token, and returns it; Android then hands it to the app's messaging service. */
    public static String rotate() {
        sToken = newToken();
        return sToken;
    }

    /** The service can't be reached: no token is given. */
    public static void makeUnreachable() {
        sToken = null;
    }

    @Resetter
    public static void reset() {
        sToken = newToken();
    }

    private static String newToken() {
        return "token-" + UUID.randomUUID();
    }

    @Implementation
    protected String getToken() {
        return sToken;
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        String token = sToken;
        if (token == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "instance";
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
