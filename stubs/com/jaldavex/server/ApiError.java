package com.jaldavex.server;

import com.google.gson.JsonElement;

/**
 * Part of the stand-in for the app's own API server (see {@link StubServer}): an error answer.
 * The server sends it as the usual envelope {code, data, message} with a code other than 200, the
 * message in the words the app shows to the user.
 */
class ApiError extends RuntimeException {

    /** The session key is unknown or was logged out (push type 14 means the same in the app). */
    static final int SESSION_INVALID = 14;
    /** A required field is empty or malformed. */
    static final int BAD_PARAM = 1001;
    /** The SMS code does not match the one issued. */
    static final int BAD_CODE = 1002;
    /** Too few coins. */
    static final int NO_COINS = 1003;
    /** The thing asked for does not exist. */
    static final int NOT_FOUND = 1004;
    /** The thing is in a state that does not allow the action. */
    static final int BAD_STATE = 1005;
    /** The odds of a bet changed since the app read them (the app asks again). */
    static final int RATES_CHANGED = 1100013;
    /** Some matches of a bet are no longer open (the app marks them). */
    static final int MATCHES_STOPPED = 1100038;

    final int code;
    final JsonElement data;

    ApiError(int code, String message) {
        this(code, message, null);
    }

    ApiError(int code, String message, JsonElement data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
