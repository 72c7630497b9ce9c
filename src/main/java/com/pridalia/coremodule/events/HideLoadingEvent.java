package com.pridalia.coremodule.events;

/**
 * Requests that the loading indicator be hidden.
 */
public class HideLoadingEvent {}
