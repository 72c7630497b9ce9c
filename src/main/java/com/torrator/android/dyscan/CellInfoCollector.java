/*
 * Gathers cellular network identity (operator names, MCC and MNC codes, and the phone count) from
 * TelephonyManager and writes it into a JsonParams. When both location permissions are granted, it
 * walks getAllCellInfo and reads each supported radio type with API-level-specific getters.
 * Otherwise it falls back to the operator name and numeric operator string of the registered
 * network. Results are first stored in the instance fields, then put into the JSON under computed
 * keys.
 */
package com.torrator.android.dyscan;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat$1;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

public final class CellInfoCollector {
    public final Context context;
    public final TelephonyManager telephony;
    /**
     * The three arrays and phoneCount hold values from the latest collectInto call. They start
     * null, and a later call that skips a field leaves the earlier value in place.
     */
    public String[] operatorNames;
    public String[] mccs;
    public String[] mncs;
    public Integer phoneCount;

    /**
     * The TelephonyManager is looked up once, using a computed service name, and reused by every
     * collection.
     */
    public CellInfoCollector(Activity activity) {

        context = activity;
        int seed = WindowInsetsControllerCompat$1.equals();
        telephony = (TelephonyManager) activity.getSystemService(WindowInsetsControllerCompat$1.equals(3,
                seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(61, "")));
    }

    /**
     * Both location permissions are checked up front. If either one is missing, the method takes
     * the lighter fallback that reads only operator-level values.
     */
    public final void collectInto(JsonParams jsonParams) {

      int permissionSeed = AwaitKt$1.endsWith();
      boolean isFineLocationGranted =
        ContextCompat.checkSelfPermission(context,
                AwaitKt$1.endsWith(permissionSeed * 3 % permissionSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(110, "") : "", 204))
                    == PackageManager.PERMISSION_GRANTED;

        int permissionSeed2 = AwaitKt$1.endsWith();
        boolean isCoarseLocationGranted =
        ContextCompat.checkSelfPermission(context,
                AwaitKt$1.endsWith(permissionSeed2 * 5 % permissionSeed2 == 0
                        ? "" : AwaitKt$1.endsWith("", 26), 851))
                    == PackageManager.PERMISSION_GRANTED;

        if (isFineLocationGranted && isCoarseLocationGranted) {
            // getAllCellInfo may return null. In that case no cell is walked, and the name
            // fallback below applies.
            List<CellInfo> allCellInfo = telephony.getAllCellInfo();

            // list collects operator long names. mcc and mnc are filled in pairs, so index i in
            // both refers to the same cell.
            ArrayList<String> list = new ArrayList<>();
            ArrayList<String> mcc = new ArrayList<>();
            ArrayList<String> mnc = new ArrayList<>();

            if (allCellInfo != null) {
                for (CellInfo cellInfo: allCellInfo) {
                    String _mcc = null;
                    String _mnc = null;

                    if (cellInfo instanceof CellInfoGsm) {
                        CellIdentityGsm identityGsm = ((CellInfoGsm) cellInfo).getCellIdentity();

                        // Operator names and string codes are read only on API 28 and later. Older
                        // releases use the int getters, where Integer.MAX_VALUE marks an unknown
                        // value, which is skipped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            CharSequence operatorAlphaLong = identityGsm.getOperatorAlphaLong();
                            if (operatorAlphaLong != null) {
                                list.add(operatorAlphaLong.toString());
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                          _mcc = identityGsm.getMccString();
                        } else {
                            int gsmMcc = identityGsm.getMcc();
                            if (gsmMcc != Integer.MAX_VALUE) {
                                _mcc = Integer.toString(gsmMcc);
                            }
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                          _mnc = identityGsm.getMncString();
                        } else {
                            int gsmMnc = identityGsm.getMnc();
                            if (gsmMnc != Integer.MAX_VALUE) {
                                _mnc = Integer.toString(gsmMnc);
                            }
                        }

                        // A code pair is kept only when both halves are known, which keeps the two
                        // lists the same length.
                        if (_mcc != null && _mnc != null) {
                            mcc.add(_mcc);
                            mnc.add(_mnc);
                        }
                    } else if (cellInfo instanceof CellInfoWcdma) {
                        // WCDMA follows the GSM logic, except that the API level is checked once
                        // around the name and both codes together.
                        CellIdentityWcdma cellIdentityWcdma =
                                ((CellInfoWcdma) cellInfo).getCellIdentity();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            CharSequence operatorAlpha = cellIdentityWcdma.getOperatorAlphaLong();
                            if (operatorAlpha != null) {
                                list.add(operatorAlpha.toString());
                            }

                            _mcc = cellIdentityWcdma.getMccString();
                            _mnc = cellIdentityWcdma.getMncString();
                            if (_mcc != null && _mnc != null) {
                                mcc.add(_mcc);
                                mnc.add(_mnc);
                            }
                        } else {
                            int wcdmaMcc = cellIdentityWcdma.getMcc();
                            if (wcdmaMcc != Integer.MAX_VALUE) {
                                _mcc = Integer.toString(wcdmaMcc);
                            }

                            int wcdmaMnc = cellIdentityWcdma.getMnc();
                            if (wcdmaMnc != Integer.MAX_VALUE) {
                                _mnc = Integer.toString(wcdmaMnc);
                            }

                            if (_mcc != null && _mnc != null) {
                                mcc.add(_mcc);
                                mnc.add(_mnc);
                            }
                        }
                    } else if (cellInfo instanceof CellInfoLte) {
                        CellIdentityLte identityLte = ((CellInfoLte) cellInfo).getCellIdentity();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            CharSequence operatorAlphaLong = identityLte.getOperatorAlphaLong();
                            if (operatorAlphaLong != null) {
                                list.add(operatorAlphaLong.toString());
                            }
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                          _mcc = identityLte.getMccString();
                        } else {
                            int mcc_ = identityLte.getMcc();
                            if (mcc_ != Integer.MAX_VALUE) {
                                _mcc = Integer.toString(mcc_);
                            }
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                          _mnc = identityLte.getMncString();
                        } else {
                            int mnc_ = identityLte.getMnc();
                            if (mnc_ != Integer.MAX_VALUE) {
                                _mnc = Integer.toString(mnc_);
                            }
                        }

                        if (_mcc != null && _mnc != null) {
                            mcc.add(_mcc);
                            mnc.add(_mnc);
                        }
                    } else if (cellInfo instanceof CellInfoCdma) {
                        // CDMA cells yield only an operator name. They carry no MCC or MNC and add
                        // nothing to the code lists.
                        CellIdentityCdma identityCdma = ((CellInfoCdma) cellInfo).getCellIdentity();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            CharSequence operatorAlphaLong = identityCdma.getOperatorAlphaLong();
                            if (operatorAlphaLong != null) {
                                list.add(operatorAlphaLong.toString());
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            cellInfo instanceof CellInfoTdscdma) {
                        // TDSCDMA is matched only on API 29 and later, so the string getters are
                        // used directly and no int fallback is needed.
                        CellIdentityTdscdma identity = ((CellInfoTdscdma) cellInfo).getCellIdentity();

                        CharSequence operatorAlphaLong = identity.getOperatorAlphaLong();
                        if (operatorAlphaLong != null) list.add(operatorAlphaLong.toString());

                        String strMcc = identity.getMccString();
                        String strMnc = identity.getMncString();

                        if (strMcc != null && strMnc != null) {
                            mcc.add(strMcc);
                            mnc.add(strMnc);
                        }
                    } else {
                        // Any other CellInfo subtype, and TDSCDMA below API 29, is not parsed. Its
                        // toString is logged between a computed prefix and suffix.
                        int prefixSeed = AwaitKt$1.endsWith();
                        StringBuilder builder = new StringBuilder(AwaitKt$1.endsWith(prefixSeed * 4 % prefixSeed != 0
                                ? WindowInsetsControllerCompat$1.equals(64, "") : "", 5)).append(cellInfo);
                        int suffixSeed = AwaitKt$1.endsWith();
                        String suffix = suffixSeed * 2 % suffixSeed != 0 ? AwaitKt$1.endsWith("", 52) : "";
                        suffix = AwaitKt$1.endsWith(suffix, 273);
                        DebugLog.logInfo(builder.append(suffix).toString());
                    }
                }
            }

            // If the cells supplied no names, the network operator name is added, so operatorNames
            // is never empty after this branch.
            if (list.size() == 0) {
                list.add(telephony.getNetworkOperatorName());
            }

            // Presized arrays let toArray fill them in place.
            this.operatorNames = new String[list.size()];
            list.toArray(operatorNames);

            this.mccs = new String[mcc.size()];
            mcc.toArray(mccs);

            this.mncs = new String[mnc.size()];
            mnc.toArray(mncs);

            // phoneCount is read in both branches.
            this.phoneCount = telephony.getPhoneCount();
        } else {

                // Without both permissions, no cell is inspected, and values come from the
                // registered network alone.
                this.phoneCount = telephony.getPhoneCount();

                String name = telephony.getNetworkOperatorName();
                // A null name leaves operatorNames as it was.
                if (name != null) {
                    this.operatorNames = new String[]{name};
                }

                // getNetworkOperator returns the MCC followed by the MNC as digits. The first
                // three characters are taken as the MCC and the rest as the MNC; for example,
                // "23415" splits into "234" and "15".
                String networkOperator = telephony.getNetworkOperator();
                // A null or empty operator string leaves mccs and mncs as they were.
                if (!TextUtils.isEmpty(networkOperator)) {
                    String mcc = null;
                    String mnc = null;

                    mcc = networkOperator.substring(0, 3);
                    mnc = networkOperator.substring(3);

                    this.mccs = new String[]{mcc};
                    this.mncs = new String[]{mnc};
                }

        }

        // phoneCount is written as a plain value and the three arrays go through putArray, so a
        // field that is still null is put as null.
        int countSeed = AwaitKt$1.endsWith();
        jsonParams.putObject(AwaitKt$1.endsWith(countSeed * 2 % countSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 34), -31), phoneCount);
        int mccSeed = AwaitKt$1.endsWith();
        jsonParams.putArray(AwaitKt$1.endsWith(mccSeed * 3 % mccSeed != 0
                ? AwaitKt$1.endsWith("", 14) : "", 115), mccs);
        int mncSeed = AwaitKt$1.endsWith();
        jsonParams.putArray(AwaitKt$1.endsWith(mncSeed * 5 % mncSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(16, ""), 1581), mncs);
        int nameSeed = AwaitKt$1.endsWith();
        jsonParams.putArray(AwaitKt$1.endsWith(nameSeed * 5 % nameSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(62, ""), 5), operatorNames);
    }
}
