package com.torrator.android.dyscan;

/** A scanned card, handed to {@link DyScanView.Callback#onSuccess}. */
public final class CreditCard {
}
