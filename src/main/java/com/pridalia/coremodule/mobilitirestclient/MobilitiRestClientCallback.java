package com.pridalia.coremodule.mobilitirestclient;

/**
 * Lets a presenter or screen hear the response events of the service calls it makes.
 */
public interface MobilitiRestClientCallback {

    void subscribe(Object subscriber);

    void unsubscribe(Object subscriber);
}
