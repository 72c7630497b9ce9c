package com.lanteza;

import android.content.Context;

import com.lanteza.features.shared.SessionTimeoutTimerWithWarning;
import com.lanteza.utils.MigrationUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.pridalia.cardhub.CardHub;
import com.pridalia.coremodule.mobilitirestclient.ErrorPromptMapperImpl;
import com.pridalia.coremodule.mobilitirestclient.ErrorPromptMapperUtils;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

/**
 * The work done once when the application starts, with the application-wide objects the graph
 * built for it: the error prompts become available to the response events, stored data is
 * brought up to this version and the card hub fetches its token.
 */
public class OnCreateApplication {
    private final Context mContext;
    private final CardHub mCardHub;
    private final ErrorPromptMapperImpl mErrorPromptMapper;
    private final MigrationUtils mMigrationUtils;
    private final SessionTimeoutTimerWithWarning mSessionTimeoutTimerWithWarning;
    private final ServiceApiManagerUtils mServiceApiManagerUtils;
    private final MobilitiDataAdapter2 mMobilitiDataAdapter2;

    public OnCreateApplication(Context context, CardHub cardHub, ErrorPromptMapperImpl errorPromptMapper,
                               MigrationUtils migrationUtils,
                               SessionTimeoutTimerWithWarning sessionTimeoutTimerWithWarning,
                               ServiceApiManagerUtils serviceApiManagerUtils,
                               MobilitiDataAdapter2 mobilitiDataAdapter2) {
        mContext = context;
        mCardHub = cardHub;
        mErrorPromptMapper = errorPromptMapper;
        mMigrationUtils = migrationUtils;
        mSessionTimeoutTimerWithWarning = sessionTimeoutTimerWithWarning;
        mServiceApiManagerUtils = serviceApiManagerUtils;
        mMobilitiDataAdapter2 = mobilitiDataAdapter2;
    }

    public void run() {
        ErrorPromptMapperUtils.getInstance().setErrorPromptMapper(mErrorPromptMapper);
        mMigrationUtils.migrate();
        mSessionTimeoutTimerWithWarning.initTimeoutInterval();
        mCardHub.initialize();
    }
}
