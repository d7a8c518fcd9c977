/*
 * Runs one of many small jobs, chosen by `kind`, so different callers can post a single Runnable
 * type to executors, handlers and dispatchers. Each kind reads `target` and `payload` with its own
 * casts, so the kind and the objects passed to the constructor must match or run() throws
 * ClassCastException. Kinds 0–9 and 26 drive an analytics frontend, its service client and an
 * upload manager, mostly after asserting they are on the worker thread. Kinds 10–16 relay the
 * outcome of pending results to continuations and listeners, and 17–25 and 27 touch text fields,
 * asset-pack handlers and the main activity. Any other kind drains a bounded dispatcher's queue in
 * batches.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.gms.internal.ads.pB;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzmu;
import com.pelralin.devicestracker.ui.GuidePageFour;
import com.pelralin.devicestracker.ui.MainActy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.wrap.AppUtil;
import listeners.AdViewRunnable;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Only the default branch of run() writes this field, replacing it with each next queued
     * Runnable; every other kind only reads it.
     */
    public Object target;
    /**
     * Holds the second object a kind needs, such as a list, a listener relay, a Boolean or a
     * dispatcher; its runtime type depends entirely on `kind`.
     */
    public final Object payload;

    /**
     * Stores the three arguments as given; this constructor and the next differ only in argument
     * order, so both must be given the types the chosen kind expects.
     */
    public TaskRunnable(int kind, Object target, Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the kind-first constructor, with the parameters taken in reverse order.
     */
    public TaskRunnable(Object payload, Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes the kind at 8, which makes run() prepare the upload manager and append the Runnable to
     * its pending-task list before running that list.
     */
    public TaskRunnable(UploadManager target, Runnable payload)
    {
        this.kind = 8;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles kind 12. The listener is read and invoked while holding the relay's lock, so code
     * that swaps the listener under that same lock cannot interleave; a null listener makes this a
     * no-op.
     */
    private final void notifyComplete()
    {
        synchronized (((async.CallbackRelay) payload).lock) {
            async.CompleteListener listener = (async.CompleteListener) ((async.CallbackRelay) payload).listener;
            if (listener != null) {
                listener.onComplete((async.PendingResult) target);
            }
        }
    }

    /**
     * Handles kind 13. It passes the target's stored exception to the failure listener under the
     * relay's lock, and does nothing when no listener is set.
     */
    private final void notifyFailure()
    {
        synchronized (((async.CallbackRelay) payload).lock) {
            async.FailureListener listener = (async.FailureListener) ((async.CallbackRelay) payload).listener;
            if (listener != null) {
                Exception exception = ((async.PendingResult) target).getException();
                // The exception is checked before the call so the listener is never handed a null
                // failure.
                AppUtil.checkNotNull(exception);
                listener.onFailure(exception);
            }
        }
    }

    /**
     * Handles kind 14. It hands the target's result to the success listener under the relay's
     * lock, and does nothing when the listener is null.
     */
    private final void notifySuccess()
    {
        synchronized (((async.CallbackRelay) payload).lock) {
            async.SuccessListener listener = (async.SuccessListener) ((async.CallbackRelay) payload).listener;
            if (listener != null) {
                listener.onSuccess(((async.PendingResult) target).getResult());
            }
        }
    }

    @Override
    public final void run()
    {
        int kind = this.kind;
        // Counts the tasks run in one pass of the default branch; the other kinds leave it at
        // zero.
        int i = 0;
        switch (kind) {
            // Queues trigger URIs the persisted timestamps have not yet covered, then starts
            // processing them; below SDK 30 the list is ignored.
            case 0:
                {
                    AnalyticsFrontend x = (AnalyticsFrontend) this.target;
                    List list = (List) this.payload;
                    x.checkOnWorkerThread();
                    if (Build.VERSION.SDK_INT >= 30) {
                        SparseArray array = x.persistedConfig().triggerUriTimestamps();
                        for (zzmu triggerUri : (List<zzmu>) list) {
                            // Queues a URI when its key `u` has no stored timestamp, or when the
                            // stored one is older than its `t`. With {3→100} stored, (u=3, t=150)
                            // and (u=4, any t) are queued, while (u=3, t=100) or (u=3, t=90) are
                            // skipped.
                            if (!array.contains(triggerUri.u) || ((Long) array.get(triggerUri.u)).longValue() < triggerUri.t) {
                                x.pendingTriggerUris().add(triggerUri);
                            }
                        }
                        x.processTriggerUris();
                    }
                    break;
                }
            // Installs the payload service's event interceptor on its frontend after checking the
            // component, the worker thread and initialization.
            case 1:
                {
                    AnalyticsFrontend x = ((AppMeasurementDynamiteService) this.payload).s.frontend;
                    MeasurementHost.checkComponent(x);
                    AdViewRunnable interceptor = (AdViewRunnable) this.target;
                    x.checkOnWorkerThread();
                    x.checkInitialized();
                    // Passing null always clears the interceptor. Re-setting the same one is
                    // allowed, but setting a different non-null interceptor fails checkState while
                    // another is installed.
                    if (interceptor != null) {
                        AdViewRunnable w = x.eventInterceptor;
                        if (interceptor != w) {
                            AppUtil.checkState("EventInterceptor already set.", w == null);
                        }
                    }
                    x.eventInterceptor = interceptor;
                    break;
                }
            // Stores a new current id in the identity store and resets the store only when a
            // previous id existed and differed.
            case 2:
                {
                    AnalyticsComponent x = (AnalyticsFrontend) this.target;
                    String stringValue = (String) this.payload;
                    IdentityStore store = x.identityStore();
                    String s = store.currentId;
                    // The change is computed before the assignment: a first id set over null, or
                    // the same id set again, gives false and skips the reset.
                    boolean changed = s != null && !s.equals(stringValue);
                    store.currentId = stringValue;
                    if (changed) {
                        x.identityStore().reset();
                    }
                    break;
                }
            // Answers a session-id request through the payload callback, sending null when there
            // is no usable id.
            case 3:
                {
                    session.SessionManager sessions = ((AnalyticsFrontend) this.target).sessionManager();
                    Long value;
                    // Without analytics-storage consent the id is withheld without looking at the
                    // session at all.
                    if (!sessions.persistedConfig().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        sessions.logger().debug.log("Analytics storage consent denied; will not get session id");
                        value = null;
                    } else {
                        PersistedConfig config = sessions.persistedConfig();
                        ((clock.DefaultClock) sessions.clock()).getClass();
                        // The clock's getClass() call only checks it for null; the time comes
                        // straight from System.currentTimeMillis(). A timed-out session or a
                        // stored id of 0 both count as "no session" and yield null.
                        if (!config.isSessionTimedOut(System.currentTimeMillis()) && sessions.persistedConfig().sessionId.get() != 0L) {
                            value = sessions.persistedConfig().sessionId.get();
                        } else {
                            value = null;
                        }
                    }
                    // A found id goes out through the utils helper; the null case calls the
                    // callback directly, so its RemoteException is caught and logged here.
                    if (value != null) {
                        MeasurementUtils utils = ((MeasurementHost) ((AnalyticsFrontend) this.target).host).utils;
                        MeasurementHost.checkUtils(utils);
                        utils.sendLong((com.google.android.gms.internal.measurement.W_2) this.payload, value);
                    } else {
                        try {
                            ((com.google.android.gms.internal.measurement.W_2) this.payload).f0(null);
                        } catch (RemoteException e) {
                            Logger logger = ((MeasurementHost) ((AnalyticsFrontend) this.target).host).logger;
                            MeasurementHost.checkLogger(logger);
                            logger.error.log(e, "getSessionId failed with exception");
                        }
                    }
                    break;
                }
            // Applies new DMA consent settings only when their source outranks the stored source,
            // then pushes the consent toward the measurement service.
            case 4:
                {
                    PersistedConfig n = ((AnalyticsFrontend) this.target).persistedConfig();
                    DmaConsentSettings newSettings = (DmaConsentSettings) this.payload;
                    n.checkOnWorkerThread();
                    n.checkOnWorkerThread();
                    // The stored settings are parsed from the same preference key that is written
                    // below, so each accepted update becomes the baseline for the next precedence
                    // check.
                    DmaConsentSettings storedSettings = DmaConsentSettings.parse(n.preferences().getString("dma_consent_settings", null));
                    if (ConsentSources.hasPrecedence(newSettings.source, storedSettings.source)) {
                        SharedPreferences.Editor editor = n.preferences().edit();
                        editor.putString("dma_consent_settings", newSettings.serialized);
                        // apply() writes the preference asynchronously; the in-memory comparison
                        // above already used the old value, so a later call sees the new one only
                        // after this edit.
                        editor.apply();
                        Logger logger = ((AnalyticsFrontend) this.target).logger();
                        logger.verbose.log((DmaConsentSettings) this.payload, "Setting DMA consent(FE)");
                        ServiceClient client = ((AnalyticsFrontend) this.target).serviceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        // If the service is unavailable or the client version is at least 241200,
                        // a ServiceTask of kind 0 is queued with runOnService; otherwise the older
                        // sendConsent(false) path is used.
                        if (!client.isServiceAvailable() || client.utils().clientVersion() >= 241200) {
                            ServiceClient client2 = ((AnalyticsFrontend) this.target).serviceClient();
                            client2.checkOnWorkerThread();
                            client2.checkInitialized();
                            client2.runOnService(new ServiceTask(client2, 0));
                        } else {
                            ((AnalyticsFrontend) this.target).serviceClient().sendConsent(false);
                        }
                    } else {
                        Logger logger = ((AnalyticsFrontend) this.target).logger();
                        Integer source = ((DmaConsentSettings) this.payload).source;
                        // A rejected update is only logged with its proposed source; the stored
                        // preference is left unchanged.
                        logger.warn.log(source, "Lower precedence consent source ignored, proposed source");
                    }
                    break;
                }
            // Forwards the Boolean payload to updateEnabled along with a true flag.
            case 5:
                ((AnalyticsFrontend) this.target).updateEnabled((Boolean) this.payload, true);
                break;
            // Reports the current screen to the bound service, or logs an error when no service is
            // bound.
            case 6:
                {
                    ServiceClient client = (ServiceClient) this.payload;
                    MeasurementService service = client.service;
                    if (service == null) {
                        client.logger().error.log("Failed to send current screen to service");
                    } else {
                        try {
                            ScreenInfo screen = (ScreenInfo) this.target;
                            // A null screen is sent as id 0 with null name and class, so the
                            // service receives an explicit "no screen" rather than nothing.
                            if (screen == null) {
                                service.setCurrentScreen(0L, null, null, client.context().getPackageName());
                            } else {
                                service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, client.context().getPackageName());
                            }
                            // Records the service call only after setCurrentScreen returns; a
                            // RemoteException skips this and is logged instead.
                            client.recordServiceCall();
                        } catch (RemoteException e) {
                            client.logger().error.log(e, "Failed to send current screen to the service");
                        }
                    }
                    break;
                }
            // Handles a service disconnect for the given component by dropping the service
            // reference and reconnecting.
            case 7:
                {
                    ServiceClient client = ((ServiceConnector) this.payload).client;
                    ComponentName name = (ComponentName) this.target;
                    client.checkOnWorkerThread();
                    // Only the first disconnect while a service is held clears it and reconnects;
                    // a repeated disconnect finds null and does nothing.
                    if (client.service != null) {
                        client.service = null;
                        client.logger().verbose.log(name, "Disconnected from device MeasurementService");
                        client.checkOnWorkerThread();
                        client.reconnect();
                    }
                    break;
                }
            // Queues a Runnable on the upload manager: prepare() runs first, then the task is
            // appended to the lazily created list and the whole list is run.
            case 8:
                {
                    ((UploadManager) this.target).prepare();
                    UploadManager manager = (UploadManager) this.target;
                    Runnable runnable = (Runnable) this.payload;
                    manager.scheduler().checkOnWorkerThread();
                    // The pending list starts as null and is only created on first use, so an
                    // empty manager carries no list until a task arrives.
                    if (manager.pendingTasks == null) {
                        manager.pendingTasks = new ArrayList<>();
                    }
                    manager.pendingTasks.add(runnable);
                    ((UploadManager) this.target).runPendingTasks();
                    break;
                }
            // Builds and starts the upload manager: creates each component in a fixed order,
            // cleans the database, prunes stale trigger URIs, stamps the first start time and
            // calls start().
            case 9:
                {
                    UploadManager manager = (UploadManager) this.payload;
                    manager.scheduler().checkOnWorkerThread();
                    manager.settingsComponent = new SettingsComponent(manager);
                    MeasurementDatabase database = new MeasurementDatabase(manager);
                    database.initialize();
                    manager.database = database;
                    ConfigHolder configHolder = manager.configHolder();
                    ConfigProvider provider = manager.configProvider;
                    // The config provider must already be set on the manager; it is copied into
                    // the holder before the state, record, event and audience components are built
                    // and initialized.
                    AppUtil.checkNotNull(provider);
                    configHolder.provider = provider;
                    StateComponent stateComponent = new StateComponent(manager);
                    stateComponent.initialize();
                    manager.stateComponent = stateComponent;
                    RecordComponent recordComponent = new RecordComponent(manager);
                    recordComponent.initialize();
                    manager.recordComponent = recordComponent;
                    EventComponent eventComponent = new EventComponent(manager);
                    eventComponent.initialize();
                    manager.eventComponent = eventComponent;
                    AudienceComponent audienceComponent = new AudienceComponent(manager);
                    audienceComponent.initialize();
                    manager.audienceComponent = audienceComponent;
                    manager.uploadComponent = new UploadComponent(manager);
                    // A mismatch between initialized and expected component counts is only logged;
                    // setup continues and the manager is still marked initialized.
                    if (manager.initializedCount != manager.expectedCount) {
                        Logger logger = manager.logger();
                        Integer initializedCount = manager.initializedCount;
                        Integer expectedCount = manager.expectedCount;
                        logger.error.log(initializedCount, expectedCount, "Not all upload components initialized");
                    }
                    // The flag is set before the database cleanup and start below, so those steps
                    // run with the manager already counted as initialized.
                    manager.initialized = true;
                    UploadManager started = (UploadManager) this.payload;
                    started.scheduler().checkOnWorkerThread();
                    MeasurementDatabase store = started.database;
                    UploadManager.requireInitialized(store);
                    store.cleanup();
                    MeasurementDatabase store2 = started.database;
                    UploadManager.requireInitialized(store2);
                    store2.checkOnWorkerThread();
                    store2.checkReady();
                    // Pruning happens only when the database file exists and the max-age flag is
                    // non-zero, so a zero flag keeps every trigger URI.
                    if (store2.context().getDatabasePath("google_app_measurement.db").exists()) {
                        ConfigFlag maxAge = ConfigFlags.TRIGGER_URI_MAX_AGE;
                        if (((Long) maxAge.get(null)).longValue() != 0L) {
                            SQLiteDatabase localSQLiteDatabase = store2.writableDatabase();
                            ((clock.DefaultClock) store2.clock()).getClass();
                            // Deletes rows whose timestamp is more than max-age away from now in
                            // either direction. With now=10000 and maxAge=3000, rows at 6000 and
                            // 14000 go (distance 4000), while 8000 stays (distance 2000).
                            int deleted = localSQLiteDatabase.delete("trigger_uris",
                                    "abs(timestamp_millis - ?) > cast(? as integer)",
                                    new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                            if (deleted > 0) {
                                Logger logger = store2.logger();
                                Integer rowsDeleted = deleted;
                                logger.verbose.log(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                            }
                        }
                    }
                    // The start time is written only while it is still 0, so it keeps the first
                    // start and is not moved by later starts.
                    if (started.stateComponent.startTime.get() == 0L) {
                        LongPreference startTime = started.stateComponent.startTime;
                        ((clock.DefaultClock) started.clock()).getClass();
                        startTime.set(System.currentTimeMillis());
                    }
                    started.start();
                    break;
                }
            // Runs a value-returning continuation on the completed target and settles the result
            // task with its outcome.
            case 10:
                {
                    // A canceled target cancels the result task without calling the continuation.
                    if (((async.PendingResultImpl) this.target).canceled) {
                        ((async.ContinuationRelay) this.payload).resultTask.setCanceled();
                    } else {
                        Object result;
                        try {
                            result = ((async.ContinuationRelay) this.payload).continuation.then((async.PendingResult) this.target);
                        } catch (async.WrappedExecutionException e) {
                            // A wrapped failure is unwrapped when its cause is an Exception;
                            // otherwise the wrapper itself is stored. Each catch returns so
                            // setResult is never reached after a failure.
                            if (e.getCause() instanceof Exception) {
                                ((async.ContinuationRelay) this.payload).resultTask.setException((Exception) e.getCause());
                                return;
                            }
                            ((async.ContinuationRelay) this.payload).resultTask.setException(e);
                            return;
                        } catch (Exception e) {
                            ((async.ContinuationRelay) this.payload).resultTask.setException(e);
                            return;
                        }
                        ((async.ContinuationRelay) this.payload).resultTask.setResult(result);
                    }
                    break;
                }
            // Runs a continuation that returns another pending result and links the result task to
            // that next result; unlike kind 10 it does not check the target for cancellation
            // first.
            case 11:
                {
                    async.PendingResult next;
                    try {
                        next = (async.PendingResult) ((async.ContinuationRelay) this.payload).continuation.then((async.PendingResult) this.target);
                    } catch (async.WrappedExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((async.ContinuationRelay) this.payload).resultTask.setException((Exception) e.getCause());
                            return;
                        }
                        ((async.ContinuationRelay) this.payload).resultTask.setException(e);
                        return;
                    } catch (Exception e) {
                        ((async.ContinuationRelay) this.payload).resultTask.setException(e);
                        return;
                    }
                    // A null continuation result fails the relay with a NullPointerException
                    // instead of leaving it unsettled.
                    if (next == null) {
                        ((async.ContinuationRelay) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                    } else {
                        async.ContinuationRelay relay = (async.ContinuationRelay) this.payload;
                        async.CallbackExecutor executor = async.ResultExecutors.DEFAULT;
                        // The relay is registered as success, failure and cancel listener on the
                        // default executor, so whichever way the next result ends is forwarded.
                        next.addOnSuccessListener(executor, relay);
                        next.addOnFailureListener(executor, (async.ContinuationRelay) this.payload);
                        next.addOnCanceledListener(executor, (async.ContinuationRelay) this.payload);
                    }
                    break;
                }
            // Kinds 12 to 14 each delegate to one listener-notify helper above, holding the
            // relay's lock.
            case 12:
                notifyComplete();
                break;
            case 13:
                notifyFailure();
                break;
            case 14:
                notifySuccess();
                break;
            // Applies a success continuation, kept in the relay's lock field, to the target's
            // result, then chains the relay to the pending result it returns.
            case 15:
                {
                    async.PendingResultImpl next;
                    try {
                        next = ((async.ResultContinuation) ((async.CallbackRelay) this.payload).lock).then(((async.PendingResult) this.target).getResult());
                    } catch (async.WrappedExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((async.CallbackRelay) this.payload).onFailure((Exception) e.getCause());
                            return;
                        }
                        ((async.CallbackRelay) this.payload).onFailure(e);
                        return;
                    } catch (CancellationException e) {
                        ((async.CallbackRelay) this.payload).onCanceled();
                        return;
                    } catch (Exception e) {
                        ((async.CallbackRelay) this.payload).onFailure(e);
                        return;
                    }
                    // The relay is attached for all three outcomes of the next result so it
                    // completes when that result does.
                    async.CallbackRelay relay = (async.CallbackRelay) this.payload;
                    async.CallbackExecutor executor = async.ResultExecutors.DEFAULT;
                    next.addOnSuccessListener(executor, relay);
                    next.addOnFailureListener(executor, (async.CallbackRelay) this.payload);
                    next.addOnCanceledListener(executor, (async.CallbackRelay) this.payload);
                    break;
                }
            // Runs the Callable and settles the target with its value or failure.
            case 16:
                try {
                    ((async.PendingResultImpl) this.target).setResult(((Callable) this.payload).call());
                } catch (Exception e) {
                    ((async.PendingResultImpl) this.target).setException(e);
                } catch (Throwable e) {
                    ((async.PendingResultImpl) this.target).setException(new RuntimeException(e));
                }
                break;
            // Kinds 17, 19 and 20 each remove the text watcher stored in field d of the payload's
            // inner object from the text field; they differ only in the cast applied to that inner
            // object.
            case 17:
                ((EditText) this.target)
                        .removeTextChangedListener(((com.google.android.material.textfield.e_2) ((com.google.android.material.textfield.b_2) this.payload).b).d);
                break;
            // Reads whether the dropdown is showing and copies that state into the payload's inner
            // object, both through g(...) and its field i.
            case 18:
                {
                    boolean popupShowing = ((AutoCompleteTextView) this.target).isPopupShowing();
                    ((com.google.android.material.textfield.l_2) ((com.google.android.material.textfield.h_2) this.payload).t)
                            .g(popupShowing);
                    ((com.google.android.material.textfield.l_2) ((com.google.android.material.textfield.h_2) this.payload).t).i = popupShowing;
                    break;
                }
            case 19:
                ((AutoCompleteTextView) this.target)
                        .removeTextChangedListener(((com.google.android.material.textfield.l_2) ((com.google.android.material.textfield.b_2) this.payload).b).d);
                break;
            case 20:
                ((EditText) this.target)
                        .removeTextChangedListener(((com.google.android.material.textfield.p_2) ((com.google.android.material.textfield.b_2) this.payload).b).d);
                break;
            // Takes a copy of the registry's listeners while holding its monitor, so the iteration
            // works on a snapshot rather than the live set.
            case 21:
                {
                    playcore.ListenerRegistry registry = (com.google.android.play.core.assetpacks.n_2) this.target;
                    synchronized (registry) {
                        Iterator iterator = new HashSet<>(registry.listeners).iterator();
                        if (iterator.hasNext()) {
                            support.ListenerCasts.cast(iterator.next());
                            throw null;
                        }
                    }
                    break;
                }
            // Runs the extraction loop when g1's check on the bundle returns true; otherwise the
            // bundle is dropped without running anything.
            case 22:
                {
                    com.google.android.play.core.assetpacks.n_2 packs = (com.google.android.play.core.assetpacks.n_2) this.target;
                    Bundle bundle = (Bundle) this.payload;
                    com.google.android.play.core.assetpacks.U_2 g1 = packs.g;
                    g1.getClass();
                    if ((Boolean) g1.b(new com.google.android.play.core.assetpacks.M_2(g1, bundle, 0))) {
                        com.google.android.play.core.assetpacks.I_2 extractor = packs.h;
                        playcore.LazyProvider tracker = extractor.j;
                        Object[] args = new Object[0];
                        logging.PlayLogger logger = com.google.android.play.core.assetpacks.I_2.k;
                        logger.info("Run extractor loop", args);
                        AtomicBoolean looping = extractor.i;
                        // compareAndSet lets only one thread run the loop at a time; a second
                        // caller logs a warning and returns at once instead of waiting.
                        if (looping.compareAndSet(false, true)) {
                            while (true) {
                                pB task;
                                try {
                                    // Pulls tasks until none is left. A fetch error with a session
                                    // id of 0 or more reports that session to the tracker and the
                                    // extractor, and in every case ends the loop because the task
                                    // becomes null.
                                    task = extractor.h.a();
                                } catch (com.google.android.play.core.assetpacks.H_2 e) {
                                    logger.error("Error while getting next extraction task: %s", e.getMessage());
                                    int sessionId = e.s;
                                    if (sessionId >= 0) {
                                        ((com.google.android.play.core.assetpacks.u0_2) tracker.get()).c(sessionId);
                                        extractor.a(sessionId, e);
                                    }
                                    task = null;
                                }
                                if (task == null) {
                                    break;
                                }
                                try {
                                    // Dispatches each task by its runtime type to one of six
                                    // handlers; an unknown type is only logged and the loop goes
                                    // on to the next task.
                                    if (task instanceof com.google.android.play.core.assetpacks.C_2) {
                                        extractor.b.a((com.google.android.play.core.assetpacks.C_2) task);
                                    } else if (task instanceof com.google.android.play.core.assetpacks.p0_2) {
                                        extractor.c.a((com.google.android.play.core.assetpacks.p0_2) task);
                                    } else if (task instanceof com.google.android.play.core.assetpacks.a0_2) {
                                        extractor.d.a((com.google.android.play.core.assetpacks.a0_2) task);
                                    } else if (task instanceof com.google.android.play.core.assetpacks.d0_2) {
                                        extractor.e.a((com.google.android.play.core.assetpacks.d0_2) task);
                                    } else if (task instanceof com.google.android.play.core.assetpacks.i0_2) {
                                        extractor.f.a((com.google.android.play.core.assetpacks.i0_2) task);
                                    } else if (task instanceof com.google.android.play.core.assetpacks.k0_2) {
                                        extractor.g.a((com.google.android.play.core.assetpacks.k0_2) task);
                                    } else {
                                        logger.error("Unknown task type: %s", task.getClass().getName());
                                    }
                                } catch (Exception e) {
                                    logger.error("Error during extraction task: %s", e.getMessage());
                                    ((com.google.android.play.core.assetpacks.u0_2) tracker.get()).c(task.a);
                                    extractor.a(task.a, e);
                                }
                            }
                            // Clears the looping flag once the queue is empty so a later call can
                            // start a new loop.
                            looping.set(false);
                        } else {
                            logger.warn("runLoop already looping; return");
                        }
                    }
                    break;
                }
            // Hands the Intent payload to the receiver's inner object b, unchanged.
            case 23:
                {
                    com.google.android.play.core.assetpacks.X_2 receiver = (com.google.android.play.core.assetpacks.X_2) this.target;
                    Intent intent = (Intent) this.payload;
                    receiver.b.b(intent);
                    break;
                }
            // Unpacks the task's string b and long d and calls handler.a.a with c first, then d,
            // then the string.
            case 24:
                {
                    com.google.android.play.core.assetpacks.e0_2 handler = (com.google.android.play.core.assetpacks.e0_2) this.target;
                    com.google.android.play.core.assetpacks.d0_2 task = (com.google.android.play.core.assetpacks.d0_2) this.payload;
                    handler.getClass();
                    String stringValue = (String) task.b;
                    long d = task.d;
                    handler.a.a(task.c, d, stringValue);
                    break;
                }
            // Same as kind 24 for the other task type, passing its d, then e, then the string b.
            case 25:
                {
                    com.google.android.play.core.assetpacks.l0_2 handler = (com.google.android.play.core.assetpacks.l0_2) this.target;
                    com.google.android.play.core.assetpacks.k0_2 task = (com.google.android.play.core.assetpacks.k0_2) this.payload;
                    handler.getClass();
                    String stringValue = (String) task.b;
                    long e = task.e;
                    handler.a.a(task.d, e, stringValue);
                    break;
                }
            // Handles completion of a trigger-URI registration future: a failure goes to the
            // adapter's onFailure, and success records the URI and moves on to the next one.
            case 26:
                {
                    Object future = this.target;
                    try {
                        // getDone only reads the finished future; ExecutionException is unwrapped
                        // to its cause, while Errors and RuntimeExceptions are passed on as they
                        // are.
                        AppUtil.getDone((Future) future);
                    } catch (ExecutionException ee) {
                        ((AdViewRunnable) this.payload).onFailure(ee.getCause());
                        return;
                    } catch (Error e) {
                        ((AdViewRunnable) this.payload).onFailure(e);
                        return;
                    } catch (RuntimeException rte) {
                        ((AdViewRunnable) this.payload).onFailure(rte);
                        return;
                    }
                    AdViewRunnable viewabilityAdapter = (AdViewRunnable) this.payload;
                    ((AnalyticsFrontend) viewabilityAdapter.frontend).checkOnWorkerThread();
                    // With timestamp tracking enabled, the URI's t is stored under key u and
                    // persisted, so kind 0 later skips any URI with that key whose t is not newer.
                    if (((AnalyticsFrontend) viewabilityAdapter.frontend).config().isEnabled(null, ConfigFlags.TRIGGER_URI_TIMESTAMPS)) {
                        SparseArray sparseArray = ((AnalyticsFrontend) viewabilityAdapter.frontend).persistedConfig().triggerUriTimestamps();
                        zzmu triggerUri = (zzmu) viewabilityAdapter.triggerUri;
                        sparseArray.put(triggerUri.u, triggerUri.t);
                        ((AnalyticsFrontend) viewabilityAdapter.frontend).persistedConfig().saveTriggerUriTimestamps(sparseArray);
                        AnalyticsFrontend frontend = (AnalyticsFrontend) viewabilityAdapter.frontend;
                        // Clearing the in-flight flag before processTriggerUris lets the next
                        // queued URI start; status 1 is set only on the tracked path.
                        frontend.triggerInFlight = false;
                        frontend.triggerStatus = 1;
                        Logger logger = frontend.logger();
                        String uri = ((zzmu) viewabilityAdapter.triggerUri).s;
                        logger.info.log(uri, "Successfully registered trigger URI");
                        ((AnalyticsFrontend) viewabilityAdapter.frontend).processTriggerUris();
                    } else {
                        // Without tracking, nothing is persisted: the flag is cleared and
                        // processing resumes before the log line is written.
                        AnalyticsFrontend frontend = (AnalyticsFrontend) viewabilityAdapter.frontend;
                        frontend.triggerInFlight = false;
                        frontend.processTriggerUris();
                        Logger logger = ((AnalyticsFrontend) viewabilityAdapter.frontend).logger();
                        String uri = ((zzmu) viewabilityAdapter.triggerUri).s;
                        logger.info.log(uri, "registerTriggerAsync ran. uri");
                    }
                    break;
                }
            // Loads the given view into the main activity, then starts loading its interstitial
            // ad.
            case 27:
                ((MainActy) ((GuidePageFour) this.payload).activity).load((View) this.target);
                ((MainActy) ((GuidePageFour) this.payload).activity).loadInterstitialAd();
                break;
            default:
                {
                    // Runs queued tasks in a batch, handing back to the dispatcher after 16 when it asks for it.
                    do {
                        // Each Throwable goes to handleUncaught, so one failing task does not stop
                        // the rest of the batch.
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable localThrowable) {
                            AppUtil.handleUncaught(coroutine.EmptyContext.INSTANCE, localThrowable);
                        }
                        dispatch.BoundedDispatcher limited = (dispatch.BoundedDispatcher) this.payload;
                        AtomicIntegerFieldUpdater workers = dispatch.BoundedDispatcher.WORKERS;
                        Runnable runnable = limited.obtainTask();
                        // An empty queue ends the worker without dispatching itself again.
                        if (runnable == null) {
                            return;
                        }
                        this.target = runnable;
                    } while (++i < 16 || !((dispatch.BoundedDispatcher) this.payload).dispatcher.isDispatchNeeded());
                    dispatch.BoundedDispatcher limited = (dispatch.BoundedDispatcher) this.payload;
                    limited.dispatcher.dispatch(limited, this);
                    return;
                }
        }
    }

    /**
     * Only kind 26 gets a custom description; every other kind falls back to Object's default.
     */
    @Override
    public final String toString()
    {
        switch (this.kind) {
            case 26:
                {
                    // Starts a builder named after this class, links a new node after its current
                    // tail holding the payload in field u, and moves the tail to that node so the
                    // payload appears in the output.
                    text.ToStringBuilder builder = new text.ToStringBuilder(TaskRunnable.class.getSimpleName(), 0);
                    AdViewRunnable u = (AdViewRunnable) this.payload;
                    androidx.appcompat.app.b_2 b_2 = new androidx.appcompat.app.b_2();
                    ((androidx.appcompat.app.b_2) builder.tail).v = b_2;
                    builder.tail = b_2;
                    b_2.u = u;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
