package com.lanteza.features.rdc.misnap;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The preview of a captured document, with the capture's extras as arguments.
 */
public class ImagePreviewFragment extends Fragment {

    public static Fragment newInstance(Bundle extras) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(extras);
        return fragment;
    }
}
