/*
 * Routes four event types posted on an EventBus to session and upload actions. The constructor
 * registers this object for ErrorText, Attachment, ConfigEvent and DefaultText, so handle receives
 * those types. ErrorText starts a session when the settings allow replay. Attachment has a UUID
 * appended to its name and is queued for storage on the uploader's executor. A disabled
 * ConfigEvent stops the session and clears the stored entries, and DefaultText stops the session.
 */
package com.appdynamics.eumagent.runtime.settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.logging.ADLog;

import kotlinx.coroutines.AwaitKt$1;

public final class EventDispatcher implements EventBus.EventHandler {
    private final EventBus bus;
    private final SettingsApplier config;
    private final PreferenceStore idProvider;
    private final SessionUploader uploader;
    private final SessionManager sessionManager;

    public EventDispatcher(EventBus eventBus, SessionManager sessionManager, SessionUploader sessionUploader, SettingsApplier settingsApplier, PreferenceStore preferenceStore) {
        this.bus = eventBus;
        this.sessionManager = sessionManager;
        this.uploader = sessionUploader;
        this.config = settingsApplier;
        this.idProvider = preferenceStore;
        // Every field is assigned above before registration, so an event dispatched as soon as
        // this object is registered finds the collaborators in place.
        eventBus.handlers.register(ErrorText.class, this);
        eventBus.handlers.register(Attachment.class, this);
        eventBus.handlers.register(ConfigEvent.class, this);
        eventBus.handlers.register(DefaultText.class, this);
    }

    @Override
    public final void handle(Object obj) {
        if (obj instanceof ErrorText) {
            SettingsApplier settingsApplier = this.config;
            // Replay counts as enabled when either the config flag or the sessionsEnabled setting
            // is true, but a block reported by Instrumentation overrides both. When replay is off
            // the handler only logs and returns without starting a session.
            boolean replayEnabled = (settingsApplier.config.sessionReplayEnabled || settingsApplier.settings.sessionsEnabled.booleanValue())
                    && !Instrumentation.isSessionReplayBlocked();
            int check = 1;
            int key;
            if (!replayEnabled) {
                if (Integer.parseInt("0") != 0) {
                    key = 1;
                } else {
                    check = WindowInsetsControllerCompat$1.equals();
                    key = 5;
                }
                ADLog.logInfo(WindowInsetsControllerCompat$1.equals(key, check * 5 % check != 0 ? AwaitKt$1.endsWith("", 47) : ""));
                return;
            }
            // Integer.parseInt("0") is zero, so these guards always take the else branch: key is
            // 99 here and 5 in the branch above.
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                check = WindowInsetsControllerCompat$1.equals();
                key = 99;
            }
            ADLog.logInfo(WindowInsetsControllerCompat$1.equals(key, check * 5 % check == 0 ? "" : AwaitKt$1.endsWith("", 11)));
            this.sessionManager.start();
        } else if (obj instanceof Attachment) {
            Attachment attachment = (Attachment) obj;
            StringBuilder sb = null;
            Attachment pending = null;
            if (Integer.parseInt("0") == 0) {
                sb = new StringBuilder();
                pending = attachment;
            }
            // The builder holds the old name, then an empty string, then the UUID from the
            // preference store, so the UUID is appended directly; for example, name "x" and UUID
            // "u" give "xu".
            sb.append(pending.name);
            if (Integer.parseInt("0") == 0) {
                sb.append("");
            }
            String uuid = this.idProvider.getOrCreateUuid();
            if (Integer.parseInt("0") == 0) {
                attachment.name = sb.append(uuid).toString();
            }
            // pending and attachment are the same object, so the task stores the renamed
            // attachment.
            this.uploader.executor.execute(this.uploader.new EntryStoreTask(pending));
        } else if (obj instanceof ConfigEvent) {
            // Only a disabled config acts here; an enabled one is ignored.
            if (!((ConfigEvent) obj).enabled) {
                this.sessionManager.stop();
                try {
                    // The session is stopped before the store is cleared, and a failure while
                    // clearing is logged and not propagated, so the session stays stopped either
                    // way.
                    this.uploader.store.clear();
                } catch (Exception e) {
                    int check = 1;
                    int key;
                    if (Integer.parseInt("0") != 0) {
                        key = 1;
                    } else {
                        check = WindowInsetsControllerCompat$1.equals();
                        key = -67;
                    }
                    ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(key, check * 4 % check == 0 ? "" : AwaitKt$1.endsWith("", 48)), e);
                }
            }
        } else if (obj instanceof DefaultText) {
            // DefaultText only stops the session; stored entries are left as they are.
            this.sessionManager.stop();
        }
    }
}
