package com.pridalia.restclient;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** Response events as the REST client delivers them, for events whose call another area serves. */
public final class ResponseEvents {
    private ResponseEvents() {
    }

    public static <T, E extends RestClientResponseEvent<T>> E answered(E event, T result, int code) {
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("").build();
        event.setResponse(result, response, null, null);
        return event;
    }
}
