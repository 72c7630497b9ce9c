package com.pridalia.coremodule.events;

/**
 * Requests that the loading indicator be displayed.
 */
public class ShowLoadingEvent {}
