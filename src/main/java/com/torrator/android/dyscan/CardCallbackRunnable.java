/*
 * Passes the stored card to view.callback.onSuccess when run, reading the callback field at run
 * time rather than at construction.
 */
package com.torrator.android.dyscan;

public final class CardCallbackRunnable implements Runnable
{
    public final DyScanView view;

    public final CreditCard card;

    public CardCallbackRunnable(DyScanView view, CreditCard card)
    {
        this.view = view;
        this.card = card;
    }

    @Override
    public final void run() {
        view.callback.onSuccess(card);
    }
}
