package com.pridalia.cardhub;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the card-hub SDK's own screens, which can't be had here: a plain screen that shows
 * the card-hub link it was opened for.
 */
public class CardHubFragment extends Fragment {
    private static final String ARG_LINK = "link";

    static CardHubFragment newInstance(Uri link) {
        CardHubFragment fragment = new CardHubFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_LINK, link.toString());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(requireArguments().getString(ARG_LINK));
        return view;
    }
}
