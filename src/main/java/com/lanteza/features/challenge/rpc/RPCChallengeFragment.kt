/*
 * Shows a reverse phone call challenge. The verification code from the fragment arguments is
 * displayed and exposed to screen readers one digit at a time, and a cancel button returns to
 * challenge selection. While the fragment is started, the presenter listens for the call result.
 * Five seconds after a start, the fragment asks the presenter to validate the challenge, at most
 * once per instance. onStop removes a validation that has not run yet, so the next start schedules
 * it again.
 */
package com.lanteza.features.challenge.rpc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.greecefcu.imobile.R
import com.lanteza.features.challenge.services.models.Challenge
import com.lanteza.features.challenge.services.models.ReversePhoneCallResponse
import com.lanteza.utils.AccessibilityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.`AwaitKt$1`

@AndroidEntryPoint
class RPCChallengeFragment : Hilt_RPCChallengeFragment() {

    /**
     * Assigned only inside the arguments block, and the validation runnable reads it; without
     * arguments, validation throws UninitializedPropertyAccessException.
     */
    private lateinit var challenge: Challenge

    /**
     * Starts true on every new fragment instance. Once validation has run, later onStart calls
     * on the same instance schedule nothing.
     */
    private var validationFlag = true

    /**
     * Bound to the main looper, so validation runs on the UI thread and the pending post can be
     * removed in onStop.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val validationRunnable = Runnable {
        validationFlag = false
        mChallengePresenter.validateRPCChallenge(challenge)
    }

    @Inject
    lateinit var accessibilityUtils: AccessibilityUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_challenge_rpc, container, false)
        view.findViewById<View>(R.id.button_verification_code_cancel)
            .setOnClickListener {
                returnToChallengeSelectionPage()
            }

        arguments?.let {
            // The cast has no null check, so a missing or wrongly typed argument throws here, and
            // so does the response below.
            challenge =
                it.getSerializable(`AwaitKt$1`.endsWith("}w!-.&*\"#", -66)) as Challenge

            val challengeResponse =
                it.getSerializable(`AwaitKt$1`.endsWith("Aqffxvj\u007fIL^", 275))
                        as ReversePhoneCallResponse

            val tvChallengeInstructions =
                view.findViewById<TextView>(R.id.tv_verification_code_instructions)
            tvChallengeInstructions.text =
                getString(R.string.securenow_rsa_reverse_phonecall_description)

            val tvVerificationCode = view.findViewById<TextView>(R.id.tv_verification_code)
            tvVerificationCode.text = challengeResponse.authenticationCode
            // Spoken as separate digits so a screen reader does not announce the code as one large
            // number.
            tvVerificationCode.contentDescription =
                accessibilityUtils.readNumberAsSingleDigits(challengeResponse.authenticationCode)

            // The presenter is attached only when arguments are present.
            mChallengePresenter.onCreate(this)
        }
        setTitle(R.string.securenow_rsa_verification_title)
        initToolbar(view, true)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Listening restarts on every start and pairs with the stop in onStop.
        mChallengePresenter.onStartListeningRPCResponse()

        // Validate the challenge once, five seconds after a start that is not stopped first
        if(validationFlag){
            // Example: a start at t=0 and a stop at t=3 s remove the callback while the flag is
            // still true, so the next start waits another full five seconds.
            handler.postDelayed(validationRunnable, 5000)
        }

    }

    override fun onStop() {
        super.onStop()
        // If validation already ran, the flag is false and nothing is rescheduled; otherwise the
        // pending post is dropped.
        handler.removeCallbacks(validationRunnable)
        mChallengePresenter.onStopListeningRPCResponse()
    }
}
