package com.lanteza.features.sslpinning;

import android.content.Context;
import android.net.Uri;

import com.greecefcu.imobile.R;
import com.pridalia.restclient.RestSSLPinningConfiguration;

import okhttp3.CertificatePinner;

/**
 * The certificate pins of the online-banking server: the sslPins resource, for the host of the
 * session address. With no pins listed, no pinning is done.
 */
public class ArchitectSSLPinningConfiguration implements RestSSLPinningConfiguration {
    private final CertificatePinner mCertificatePinner;

    public ArchitectSSLPinningConfiguration(Context context) {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        String host = Uri.parse(context.getString(R.string.session_url)).getHost();
        for (String pin : context.getResources().getStringArray(R.array.sslPins)) {
            builder.add(host, pin);
        }
        mCertificatePinner = builder.build();
    }

    @Override
    public CertificatePinner getCertificatePinner() {
        return mCertificatePinner;
    }
}
