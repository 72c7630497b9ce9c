package com.appdynamics.eumagent.runtime.private_;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's user data of one value type, by key.
 */
final class UserDataBucket {
    final Map<String, Object> values = new HashMap<String, Object>();
}
