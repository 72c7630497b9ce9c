/*
 * Keeps one shared ErrorPromptMapperImpl behind a lazily created singleton holder; callers set the
 * mapper once and read it back anywhere, getting null until it has been set.
 */
package com.pridalia.coremodule.mobilitirestclient;

/**
 * Singleton class for access to the ErrorPromptMapperImpl.
 */
public class ErrorPromptMapperUtils {
    private static ErrorPromptMapperUtils INSTANCE = null;
    private ErrorPromptMapperImpl mErrorPromptMapper = null;

    private ErrorPromptMapperUtils() {
    }


    public void setErrorPromptMapper(ErrorPromptMapperImpl errorPromptMapper) {
        this.mErrorPromptMapper = errorPromptMapper;
    }

    public ErrorPromptMapperImpl getErrorPromptMapperImpl() {
        return mErrorPromptMapper;
    }


    /**
     * Synchronized so concurrent first calls cannot create two holders.
     */
    public synchronized static ErrorPromptMapperUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ErrorPromptMapperUtils();
        }
        return INSTANCE;
    }
}
